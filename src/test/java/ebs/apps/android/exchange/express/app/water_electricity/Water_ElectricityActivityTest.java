/*
 * Parameterized Robolectric tests that run every case twice, once for water bills and once for
 * electricity bills. setUp signs in, sets a YER balance and adds one owed bill of 2500 to the
 * server state. open() copies the branch tables into Room and starts the screen with the billType
 * extra. The helpers search, found and pay then drive the branch pick, the query, the confirm
 * dialog and the password. The searching type lives in the shared SettingUtil singleton, so a test
 * that changes it sets it back.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.crypto.CryptoUtil;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import stubs.server.ServerState;

/** The bill screen as Home opens it, for water and for electricity, against the server stand-in. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class Water_ElectricityActivityTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> billTypes() {
        // Each array is one run's constructor argument, and the name pattern puts the bill type in
        // the run's name.
        return Arrays.asList(new Object[][]{{"WaterBill"}, {"ElectricityBill"}});
    }

    private final String billType;
    private final boolean water;
    private ServerState state;
    private ServerState.Account account;
    private ServerState.Bill bill;

    public Water_ElectricityActivityTest(String billType) {
        this.billType = billType;
        // water chooses the lookup table (13 or 14), the bill's type value and the receipt extra
        // key.
        this.water = billType.equals("WaterBill");
    }

    @Before
    public void setUp() {
        state = TestSupport.server().state;
        account = TestSupport.signIn("733445566");
        account.balances.put(ServerState.YER, 100000.0);
        // The bill sits in branch 2, and its account number is 5 followed by nextId so each bill
        // gets its own number. It owes 2500, and its type is 2 for water or a category word for
        // electricity.
        bill = state.bill(water, 2, "5" + state.nextId(), "ناصر علي", 2500, water ? "2" : "منزلي");
    }

    /** The bill screen as Home opens it, with the utility's branches in Room as Home's download stores them. */
    private Water_ElectricityActivity open() {
        // Both tables are copied whatever the bill type; branches() reads the one that belongs to
        // this type.
        TestSupport.lookups(13, 14);
        return TestSupport.open(Water_ElectricityActivity.class, new Intent().putExtra("billType", billType));
    }

    private List<ServerState.Lookup> branches() {
        return state.lookups.get(water ? 13 : 14);
    }

    /** Picks the branch at this position from the bottom sheet (the default searching type). */
    private static void pickBranch(Water_ElectricityActivity activity, int position) {
        activity.binding.branchTextView.performClick();
        // The row is clicked directly; positions count from 0, which is why search passes
        // bill.branch - 1.
        TestSupport.row(activity.recyclerView, position).performClick();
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
        // The query runs in the background, so waitFor polls until the summary panel shows.
        TestSupport.waitFor(() -> activity.binding.summaryLayout.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Amount, the confirm button (branchSelectButton), the confirm dialog's OK, then the password gate answered with the login password. */
    private void pay(Water_ElectricityActivity activity) {
        activity.binding.amountEditText.setText("2500");
        activity.binding.branchSelectButton.performClick();
        // The confirm message begins with a space, and the asserted text must keep it.
        assertEquals(" إجمالي المبلغ: 2500", TestSupport.dialogText(R.id.dialogMessage));
        TestSupport.tapOk();
        TestSupport.enterPassword(account.password);
    }

    @Test
    public void branchPickersFromBottomSheetAndSpinner() {
        Water_ElectricityActivity activity = open();
        pickBranch(activity, 1);
        // In the default bottom-sheet mode, row 1 gives the second branch; in spinner mode,
        // spinnerPick(2) gives the third.
        assertEquals(branches().get(1).name, activity.binding.branchTextView.getText().toString());
        SettingUtil.getInstance().setSearchingType("spinnerSearching");
        activity.binding.branchTextView.performClick();
        TestSupport.spinnerPick(2);
        assertEquals(branches().get(2).name, activity.binding.branchTextView.getText().toString());
        // Restoring the default keeps the shared singleton from changing the picker for the tests
        // that follow.
        SettingUtil.getInstance().setSearchingType("bottomSheetSearching");
    }

    @Test
    public void queryFillsBillPanelOrShowsMessageOrFieldErrors() {
        Water_ElectricityActivity activity = found();
        assertEquals("ناصر علي", activity.binding.nameText.getText().toString());
        assertEquals(bill.type, activity.binding.customerTypeText.getText().toString());
        assertEquals(bill.accountNumber, activity.binding.contractNoText.getText().toString());
        assertEquals("2500", activity.binding.amountOwedText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.formLayout.getVisibility());
        // J51d: cancel resets the form
        activity.binding.payButton.performClick();
        assertEquals(View.GONE, activity.binding.summaryLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.formLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.searchButton.getVisibility());
        assertEquals("", activity.binding.numberView.getText().toString());

        Dialog before = ShadowDialog.getLatestDialog();
        // 999 matches no subscriber in the chosen branch, so the server answers with a message
        // instead of the bill panel.
        search("999");
        assertEquals("لا يوجد مشترك بهذا الرقم في الفرع المختار", TestSupport.nextMessage(before));

        Water_ElectricityActivity empty = open();
        // With no branch the error falls on the branch field; with a branch but no number, it
        // falls on the number field.
        empty.binding.searchButton.performClick();
        assertNotNull(empty.binding.branchTextView.getError());
        pickBranch(empty, 0);
        TestSupport.aSecondLater();
        empty.binding.searchButton.performClick();
        assertNotNull(empty.binding.numberView.getError());
    }

    @Test
    public void payAfterConfirmAndPasswordOnceThenRefused() {
        Water_ElectricityActivity first = found();
        // Both screens find the bill before either pays, as two devices would.
        Water_ElectricityActivity second = found();
        double balance = account.balance(ServerState.YER);
        pay(first);
        TestSupport.waitForToast("تم تسديد الفاتورة بنجاح");
        // The balance drops by exactly 2500; 0.001 is only the tolerance for comparing doubles.
        assertEquals(balance - 2500, account.balance(ServerState.YER), 0.001);
        assertEquals(View.GONE, first.binding.summaryLayout.getVisibility());
        assertEquals(View.VISIBLE, first.binding.searchButton.getVisibility());
        Intent receipt = shadowOf(first).getNextStartedActivity();
        assertEquals(Water_Electricity_ReportActivity.class.getName(), receipt.getComponent().getClassName());
        // The receipt intent carries the paid bills as a parcelable list under a key chosen by the
        // bill type.
        assertNotNull(receipt.getParcelableArrayListExtra(water ? "waterReport" : "electricityReport"));
        // found before the payment on a second device: refused, and the bill is no longer owed
        Dialog before = ShadowDialog.getLatestDialog();
        // The second screen's payment is refused and leaves the balance unchanged; a fresh search
        // then finds nothing owed.
        pay(second);
        assertEquals("تم تسديد هذه الفاتورة مسبقا", TestSupport.nextMessage(before));
        assertEquals(balance - 2500, account.balance(ServerState.YER), 0.001);
        before = ShadowDialog.getLatestDialog();
        search(bill.accountNumber);
        assertEquals("لا توجد فواتير مستحقة على هذا الحساب", TestSupport.nextMessage(before));
    }

    @Test
    public void receiptShownAndPrintedAsImage() {
        Water_ElectricityActivity activity = found();
        activity.binding.notesEditText.setText("فاتورة المنزل");
        pay(activity);
        Water_Electricity_ReportActivity receipt = TestSupport.open(TestSupport.next(activity));
        // Receipt view names do not match their contents: sellView shows the payment id,
        // symbolView the date, dateView the holder's name and timeView the account number.
        assertEquals(String.valueOf(bill.payment.id), receipt.binding.sellView.getText().toString());
        assertEquals(bill.payment.date, receipt.binding.symbolView.getText().toString());
        assertEquals("ناصر علي", receipt.binding.dateView.getText().toString());
        assertEquals(bill.accountNumber, receipt.binding.timeView.getText().toString());
        // changeView wraps the amount in # marks, and codeView shows the notes typed before
        // paying.
        assertEquals("#2500#", receipt.binding.changeView.getText().toString());
        assertEquals("فاتورة المنزل", receipt.binding.codeView.getText().toString());
        // the whole receipt, taller than this small screen, not cut at the screen's height
        assertTrue(TestSupport.assertPrints(receipt, receipt.binding.actionButton, "image") > receipt.getWindow().getDecorView().getHeight());
    }

    /** J51e: an unknown paying account is refused with the server's message; a stale session opens the login; another message offers a retry. */
    @Test
    public void sessionMessageOpensLoginOtherMessagesOfferRetry() throws Exception {
        Water_ElectricityActivity activity = found();
        // The stored account name becomes 9999, encrypted with NativeLibrary's key, so the payment
        // names an account the server does not have.
        SettingUtil.getInstance().setAccountName(CryptoUtil.encrypt("9999", NativeLibrary.getInstance().getKey()));
        Dialog before = ShadowDialog.getLatestDialog();
        pay(activity);
        assertEquals("الحساب 9999 غير موجود", TestSupport.nextMessage(before));
        // OK closes the message, and the clock moves on a second before paying again.
        TestSupport.tapOk();
        TestSupport.aSecondLater();
        // With a token the server does not accept, the payment ends by starting LoginActivity.
        SettingUtil.getInstance().setAccessToken("stale");
        pay(activity);
        assertEquals("LoginActivity", TestSupport.screen(TestSupport.next(activity)));
        // Any other message shows the retry dialog once the main looper has run the work posted by
        // sendMessage.
        activity.viewModel.sendMessage("تعذر معالجة البيانات");
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.retry_title), TestSupport.dialogText(R.id.dialogTitle));
    }
}
