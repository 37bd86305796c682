package ebs.apps.android.exchange.express.app.water_electricity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.LoadCashDao;
import ebs.apps.android.exchange.express.data.database.entity.ElectricityBranchDb;
import ebs.apps.android.exchange.express.data.database.entity.LookupDb;
import ebs.apps.android.exchange.express.data.database.entity.WaterBranchDb;
import stubs.server.ServerState;

/** The bill screen as Home opens it, for water and for electricity, against the server stand-in. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class Water_ElectricityActivityTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> billTypes() {
        return Arrays.asList(new Object[][]{{"WaterBill"}, {"ElectricityBill"}});
    }

    private final String billType;
    private final boolean water;
    private ServerState state;
    private ServerState.Account account;
    private ServerState.Bill bill;

    public Water_ElectricityActivityTest(String billType) {
        this.billType = billType;
        this.water = billType.equals("WaterBill");
    }

    @Before
    public void setUp() {
        state = TestSupport.server().state;
        account = TestSupport.signIn("733445566");
        account.balances.put(ServerState.YER, 100000.0);
        bill = state.bill(water, 2, "5" + state.nextId(), "ناصر علي", 2500);
    }

    /** The bill screen as Home opens it, with the utility's branches in Room as Home's download stores them. */
    private Water_ElectricityActivity open() {
        LoadCashDao dao = AppDatabase.getInstanceDb(RuntimeEnvironment.getApplication()).loadCashDao();
        dao.deleteWaterBranches();
        dao.insertWaterBranches(rows(13, WaterBranchDb::new));
        dao.deleteElectricityBranches();
        dao.insertElectricityBranches(rows(14, ElectricityBranchDb::new));
        return Robolectric.buildActivity(Water_ElectricityActivity.class, new Intent().putExtra("billType", billType)).setup().get();
    }

    private <T extends LookupDb> List<T> rows(int table, Supplier<T> newRow) {
        List<T> rows = new ArrayList<>();
        for (ServerState.Lookup branch : state.lookups.get(table)) {
            T row = newRow.get();
            row.setId(branch.id);
            row.setName(branch.name);
            rows.add(row);
        }
        return rows;
    }

    private List<ServerState.Lookup> branches() {
        return state.lookups.get(water ? 13 : 14);
    }

    /** Picks the branch at this position from the bottom sheet (the default searching type). */
    private static void pickBranch(Water_ElectricityActivity activity, int position) {
        activity.binding.branchTextView.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Water_ElectricityActivity search(String accountNumber) {
        Water_ElectricityActivity activity = open();
        pickBranch(activity, bill.branch - 1);
        activity.binding.numberView.setText(accountNumber);
        activity.binding.searchButton.performClick();
        return activity;
    }

    /** Searches the test's bill and waits for the bill panel. */
    private Water_ElectricityActivity found() {
        Water_ElectricityActivity activity = search(bill.accountNumber);
        TestSupport.waitFor(() -> activity.binding.summaryLayout.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The message of a message dialog (not the progress one) shown after {@code before}. */
    private static String nextDialog(Dialog before) {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessage) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessage)).getText().toString();
    }

    /** Amount, the confirm button (branchSelectButton), the confirm dialog's OK, then the password gate answered with the login password. */
    private void pay(Water_ElectricityActivity activity) {
        activity.binding.amountEditText.setText("2500");
        activity.binding.branchSelectButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(" إجمالي المبلغ: 2500", ((TextView) confirm.findViewById(R.id.dialogMessage)).getText().toString());
        confirm.findViewById(R.id.dialogOk).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.dialogPassword)).setText(account.password);
        password.findViewById(R.id.dialogOk).performClick();
    }

    @Test
    public void branchPickersFromBottomSheetAndSpinner() {
        Water_ElectricityActivity activity = open();
        pickBranch(activity, 1);
        assertEquals(branches().get(1).name, activity.binding.branchTextView.getText().toString());
        SettingUtil.getInstance().setSearchingType("spinnerSearching");
        activity.binding.branchTextView.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.spinnerList);
        shadowOf(list).performItemClick(2);
        assertEquals(branches().get(2).name, activity.binding.branchTextView.getText().toString());
        SettingUtil.getInstance().setSearchingType("bottomSheetSearching");
    }

    @Test
    public void queryFillsBillPanelOrShowsMessageOrFieldErrors() {
        Water_ElectricityActivity activity = found();
        assertEquals("ناصر علي", activity.binding.nameText.getText().toString());
        assertEquals(bill.accountNumber, activity.binding.contractNoText.getText().toString());
        assertEquals("2500", activity.binding.amountOwedText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.formLayout.getVisibility());

        search("999");
        assertEquals("لا يوجد مشترك بهذا الرقم في الفرع المختار", nextDialog(ShadowDialog.getLatestDialog()));

        Water_ElectricityActivity empty = open();
        empty.binding.searchButton.performClick();
        assertNotNull(empty.binding.branchTextView.getError());
        pickBranch(empty, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        empty.binding.searchButton.performClick();
        assertNotNull(empty.binding.numberView.getError());
    }

    @Test
    public void payAfterConfirmAndPasswordOnceThenRefused() {
        Water_ElectricityActivity first = found();
        Water_ElectricityActivity second = found();
        double balance = account.balance(ServerState.YER);
        pay(first);
        TestSupport.waitFor(() -> "تم تسديد الفاتورة بنجاح".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(balance - 2500, account.balance(ServerState.YER), 0.001);
        assertEquals(View.GONE, first.binding.summaryLayout.getVisibility());
        assertEquals(View.VISIBLE, first.binding.searchButton.getVisibility());
        Intent receipt = shadowOf(first).getNextStartedActivity();
        assertEquals(Water_Electricity_ReportActivity.class.getName(), receipt.getComponent().getClassName());
        assertNotNull(receipt.getParcelableArrayListExtra(water ? "waterReport" : "electricityReport"));
        // found before the payment on a second device: refused, and the bill is no longer owed
        Dialog before = ShadowDialog.getLatestDialog();
        pay(second);
        assertEquals("تم تسديد هذه الفاتورة مسبقا", nextDialog(before));
        assertEquals(balance - 2500, account.balance(ServerState.YER), 0.001);
        search(bill.accountNumber);
        assertEquals("لا توجد فواتير مستحقة على هذا الحساب", nextDialog(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void receiptShownAndPrintedAsImage() {
        Water_ElectricityActivity activity = found();
        activity.binding.notesEditText.setText("فاتورة المنزل");
        pay(activity);
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Water_Electricity_ReportActivity receipt = Robolectric.buildActivity(Water_Electricity_ReportActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(String.valueOf(bill.payment.id), receipt.binding.sellView.getText().toString());
        assertEquals(bill.payment.date, receipt.binding.symbolView.getText().toString());
        assertEquals("ناصر علي", receipt.binding.dateView.getText().toString());
        assertEquals(bill.accountNumber, receipt.binding.timeView.getText().toString());
        assertEquals("#2500#", receipt.binding.changeView.getText().toString());
        assertEquals("فاتورة المنزل", receipt.binding.codeView.getText().toString());

        // printed as ReportPrintType says: "image" (a PDF needs PdfDocument's natives, which Robolectric lacks)
        SettingUtil.getInstance().setReportPrintType("image");
        shadowOf(receipt.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        receipt.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        String saved = ShadowToast.getTextOfLatestToast();
        File file = new File(new File(receipt.getExternalFilesDir(null), "reports"), saved.substring(saved.lastIndexOf(' ') + 1));
        assertTrue(saved.endsWith(".png") && file.length() > 0);
    }

    @Test
    public void cancelResetsTheForm() {
        Water_ElectricityActivity activity = found();
        activity.binding.payButton.performClick();
        assertEquals(View.GONE, activity.binding.summaryLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.formLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.searchButton.getVisibility());
        assertEquals("", activity.binding.numberView.getText().toString());
    }

    @Test
    public void failedCallMessageOpensRetryDialog() {
        Water_ElectricityActivity activity = open();
        activity.viewModel.sendMessage("تعذر معالجة البيانات");
        ShadowLooper.idleMainLooper();
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.retry_title), ((TextView) retry.findViewById(R.id.dialogTitle)).getText().toString());
    }
}
