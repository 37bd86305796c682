package ebs.apps.android.exchange.express.app.send_transfer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.favorite.FavoriteDialogFragment;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.LoadCashDao;
import ebs.apps.android.exchange.express.data.database.entity.*;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class SendTransferActivityTest {
    private ServerState.Account ali;
    private ServerState state;

    private static <T extends LookupDb> T row(T row, int id, int extraId, String name) {
        row.setId(id);
        row.setExtraId(extraId);
        row.setName(name);
        return row;
    }

    /** The lookup tables as Home's sync leaves them in Room. */
    @Before
    public void setUp() {
        state = TestSupport.server().state;
        ali = TestSupport.signIn("771234567");
        LoadCashDao dao = AppDatabase.getInstanceDb(RuntimeEnvironment.getApplication()).loadCashDao();
        dao.deleteRegions();
        dao.deleteTargets();
        dao.deleteCurrencies();
        dao.deletePurposeTransfers();
        dao.insertRegions(Arrays.asList(row(new RegionDb(), 1, 0, "صنعاء"), row(new RegionDb(), 2, 0, "عدن")));
        dao.insertTargets(Arrays.asList(row(new TargetDb(), 11, 1, "فرع التحرير"), row(new TargetDb(), 12, 1, "فرع حدة"),
                row(new TargetDb(), 21, 2, "فرع كريتر")));
        dao.insertCurrencies(Arrays.asList(row(new CurrencyDb(), 1, 0, ServerState.YER), row(new CurrencyDb(), 2, 0, ServerState.USD)));
        dao.insertPurposeTransfers(Arrays.asList(row(new PurposeTransferDb(), 1, 0, "مساعدة عائلية")));
    }

    private static SendTransferActivity open(boolean isRequest) {
        return Robolectric.buildActivity(SendTransferActivity.class, new Intent().putExtra("isRequest", isRequest)).setup().get();
    }

    /** Taps row position of a list (laid out first, as on screen). */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String dialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private static void fill(SendTransferActivity a, String amount, String currency) {
        a.binding.targetText.setText("فرع التحرير");
        a.binding.currencyText.setText(currency);
        a.binding.amountText.setText(amount);
        a.binding.receiverNameText.setText("سارة أحمد علي العبسي");
        a.binding.receiverPhoneText.setText("733445566");
        a.binding.purposeText.setText("مساعدة عائلية");
    }

    /** J21: the pickers list Room's tables; picking a region narrows the targets. */
    @Test
    public void pickersFillFromRoom() {
        SendTransferActivity a = open(false);
        assertEquals(ServerState.YER, a.binding.currencyText.getText().toString());
        assertEquals(Arrays.asList("فرع التحرير", "فرع حدة", "فرع كريتر"), a.targetNames);
        a.binding.regionText.performClick();
        assertTrue(a.bottomSheetDialog.isShowing());
        a.clearButton.performClick();
        a.searchEditText.setText("عد");
        tapRow(a.recyclerView, 0);
        assertEquals("عدن", a.binding.regionText.getText().toString());
        assertEquals(Arrays.asList("فرع كريتر"), a.targetNames);
        a.binding.targetText.performClick();
        tapRow(a.recyclerView, 0);
        a.binding.currencyText.performClick();
        tapRow(a.recyclerView, 1);
        a.binding.purposeText.performClick();
        tapRow(a.recyclerView, 0);
        assertEquals("فرع كريتر", a.binding.targetText.getText().toString());
        assertEquals(ServerState.USD, a.binding.currencyText.getText().toString());
        assertEquals("مساعدة عائلية", a.binding.purposeText.getText().toString());
        SettingUtil.getInstance().setSearchingType("spinnerSearching");
        a.binding.regionText.performClick();
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.spinnerList);
        regions.performItemClick(null, 0, 0);
        assertEquals("صنعاء", a.binding.regionText.getText().toString());
        assertEquals(Arrays.asList("فرع التحرير", "فرع حدة"), a.targetNames);
    }

    /** Robolectric's contacts provider: one phone row. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME});
            cursor.addRow(new Object[]{"+967 73-344-5566", "سارة"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** J22: the button beside the receiver phone (passwordButton by the binding) picks a contact; the number comes cleaned. */
    @Test
    public void receiverFromContacts() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        SendTransferActivity a = open(false);
        a.binding.passwordButton.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.getData());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")));
        assertEquals("733445566", a.binding.receiverPhoneText.getText().toString());
    }

    /** J23: a transfer favourite fills the receiver's phone and name. */
    @Test
    public void receiverFromFavorites() {
        FavoriteDb favorite = new FavoriteDb();
        favorite.setID(7);
        favorite.setType("Transfer");
        favorite.setName("سارة أحمد علي العبسي");
        favorite.setData("733445566");
        AppDatabase.getInstanceDb(RuntimeEnvironment.getApplication()).getAccountFavDao().addFav(favorite);
        SendTransferActivity a = open(false);
        a.binding.favoritesButton.performClick();
        TestSupport.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("FavoriteDialogFragment") != null);
        FavoriteDialogFragment f = (FavoriteDialogFragment) a.getSupportFragmentManager().findFragmentByTag("FavoriteDialogFragment");
        TestSupport.waitFor(() -> f.binding.z.getAdapter().getItemCount() > 0);
        tapRow(f.binding.z, 0);
        assertEquals("733445566", a.binding.receiverPhoneText.getText().toString());
        assertEquals("سارة أحمد علي العبسي", a.binding.receiverNameText.getText().toString());
    }

    /** J24 (branchesButton): the name the server holds for the phone; an unknown phone gets the not-found dialog. J25 (phoneBookButton): agent info. */
    @Test
    public void receiverNameAndAgentInfo() {
        SendTransferActivity a = open(false);
        a.binding.receiverPhoneText.setText("733445566");
        a.binding.branchesButton.performClick();
        TestSupport.waitFor(() -> a.binding.receiverNameText.length() > 0);
        assertEquals("سارة أحمد علي العبسي", a.binding.receiverNameText.getText().toString());
        a.binding.receiverPhoneText.setText("700000000");
        a.binding.branchesButton.performClick();
        TestSupport.waitFor(() -> dialog(R.id.dialogTitle).equals("اسم المستلم"));
        assertTrue(dialog(R.id.dialogMessage).contains("لم يتم العثور على بيانات"));
        a.binding.targetText.setText("فرع كريتر");
        a.binding.phoneBookButton.performClick();
        TestSupport.waitFor(() -> dialog(R.id.dialogTitle).contains("معلومات الجهة"));
        assertEquals("عدن - كريتر 02255660 صرافة عدن", dialog(R.id.dialogMessage));
    }

    /** J26 (contactsButton, beside the amount): the commission alone, by the server's rule. */
    @Test
    public void commissionOnly() {
        SendTransferActivity a = open(false);
        fill(a, "200000", ServerState.YER);
        assertTrue(a.binding.amountInWordsText.getText().toString().endsWith("ألف"));
        a.binding.contactsButton.performClick();
        TestSupport.waitFor(() -> dialog(R.id.dialogTitle).equals("عمولة الحوالة"));
        assertEquals("2000.0", dialog(R.id.dialogMessage));
    }

    /** J27: the required fields, the phone length and the four-part names, in order. */
    @Test
    public void sendValidation() {
        SettingUtil.getInstance().setShowSenderName(true);
        SendTransferActivity a = open(false);
        a.binding.targetText.setText("");
        a.binding.sendButton.performClick();
        assertNotNull(a.binding.targetText.getError());
        fill(a, "1000", ServerState.YER);
        a.binding.purposeText.setText("");
        a.binding.sendButton.performClick();
        assertNotNull(a.binding.purposeText.getError());
        fill(a, "1000", ServerState.YER);
        a.binding.receiverPhoneText.setText("73 344 55");
        a.binding.sendButton.performClick();
        assertEquals("يرجى ادخال رقم المستلم بشكل صحيح", a.binding.receiverPhoneText.getError().toString());
        fill(a, "1000", ServerState.YER);
        a.binding.receiverNameText.setText("سارة أ علي العبسي");
        a.binding.sendButton.performClick();
        assertEquals("يرجى ادخال اسم المستلم الرباعي", a.binding.receiverNameText.getError().toString());
        fill(a, "1000", ServerState.YER);
        a.binding.senderNameText.setText("علي محمد");
        a.binding.sendButton.performClick();
        assertEquals("يرجى ادخال اسم المرسل الرباعي", a.binding.senderNameText.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * J27: password gate, commission confirm, the transfer stored and the sender debited, the form
     * cleared, then the voucher offered (J29 opens with it).
     */
    @Test
    public void sendTransfer() {
        SendTransferActivity a = open(false);
        fill(a, "100000", ServerState.YER);
        double balance = ali.balance(ServerState.YER);
        a.binding.sendButton.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialogPassword)).setText(ali.password);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        TestSupport.waitFor(() -> dialog(R.id.dialogTitle).equals("تأكيد الحوالة"));
        assertTrue(dialog(R.id.dialogMessage).contains("عمولة الحوالة: 1000.0"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        TestSupport.waitFor(() -> dialog(R.id.dialogTitle).equals("تمت العملية بنجاح"));
        ServerState.Transfer sent = state.transfers.get(state.transfers.size() - 1);
        assertFalse(sent.request);
        assertEquals("سارة أحمد علي العبسي", sent.record.get("المستلم").getAsString());
        assertEquals(balance - 101000, ali.balance(ServerState.YER), 0.001);
        assertEquals("", a.binding.amountText.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        Intent voucher = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportSendTransferActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(sent.publicNumber, voucher.<ebs.apps.android.exchange.express.bean.new_bean.ResponseSendTransfer>getParcelableArrayListExtra("printReport").get(0).getPublicNumber());
    }

    /** J27 in request mode: stored as a request, nothing debited; a send beyond the balance fails. */
    @Test
    public void requestAndFailedSend() {
        SettingUtil.getInstance().setIsRequiredPassword(false);
        SendTransferActivity a = open(true);
        fill(a, "5000", ServerState.USD);
        a.binding.sendButton.performClick();
        TestSupport.waitFor(() -> dialog(R.id.dialogTitle).equals("تأكيد الحوالة"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        TestSupport.waitFor(() -> dialog(R.id.dialogMessage).equals("تم إرسال طلب الحوالة بنجاح"));
        assertTrue(state.transfers.get(state.transfers.size() - 1).request);
        assertEquals(1000, ali.balance(ServerState.USD), 0.001);
        SendTransferActivity b = open(false);
        fill(b, "5000", ServerState.USD);
        b.binding.sendButton.performClick();
        TestSupport.waitFor(() -> dialog(R.id.dialogTitle).equals("تأكيد الحوالة"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        TestSupport.waitFor(() -> dialog(R.id.dialogTitle).equals("إرسال الحوالة"));
        assertEquals("الرصيد غير كاف لإرسال الحوالة", dialog(R.id.dialogMessage));
        assertEquals("5000", b.binding.amountText.getText().toString());
    }
}
