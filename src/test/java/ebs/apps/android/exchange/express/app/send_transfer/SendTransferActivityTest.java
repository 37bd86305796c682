/*
 * Drives SendTransferActivity under Robolectric against the stub server's ServerState and checks
 * its pickers, its receiver helpers, its validation, the send flow and the voucher it offers.
 * setUp signs in one account, funds it in two currencies and loads the lookup tables into Room
 * before each test, so every test opens the screen on the same data. open starts the screen with
 * the isRequest extra, fill types a complete valid form, and send walks the password gate and the
 * commission confirm, then returns the last transfer the server stored. Each test asserts both on
 * the screen's bindings and on the server state that the same clicks changed.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.favorite.FavoriteDialogFragment;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class SendTransferActivityTest {
    /**
     * The signed-in account; setUp sets its balances and the send tests read them back to check
     * what was debited.
     */
    private ServerState.Account ali;
    /**
     * Shared stub server state; every successful send appends to its transfers list, so the tests
     * read the last element to find the new transfer.
     */
    private ServerState state;

    /** The lookup tables as Home's download leaves them in Room (regions, currencies, targets, purposes). */
    @Before
    public void setUp() {
        state = TestSupport.server().state;
        ali = TestSupport.signIn("771234567");
        // Starting balances are fixed so each debit can be checked as a plain subtraction: 500000
        // YER and 1000 USD.
        ali.balances.put(ServerState.YER, 500000.0);
        ali.balances.put(ServerState.USD, 1000.0);
        TestSupport.lookups(0, 1, 2, 5);
    }

    /**
     * true puts the screen in request mode, where a send is stored as a request and nothing is
     * debited, as requestAndFailedSend shows.
     */
    private static SendTransferActivity open(boolean isRequest) {
        return TestSupport.open(SendTransferActivity.class, new Intent().putExtra("isRequest", isRequest));
    }

    /**
     * Fills every field that the send validates with values that pass: a known target, a four-part
     * receiver name, a nine-digit phone and a purpose. Callers vary only the amount and currency,
     * and tests then override single fields to break one check at a time.
     */
    private static void fill(SendTransferActivity a, String amount, String currency) {
        a.binding.targetText.setText("فرع التحرير");
        a.binding.currencyText.setText(currency);
        a.binding.amountText.setText(amount);
        a.binding.receiverNameText.setText("سارة أحمد علي العبسي");
        a.binding.receiverPhoneText.setText("733445566");
        a.binding.purposeText.setText("مساعدة عائلية");
    }

    /** Sends the filled form past the password gate and the commission confirm; returns the stored transfer. */
    private ServerState.Transfer send(SendTransferActivity a, String commission) {
        // The click opens the password dialog first; the commission confirm appears only after the
        // password is entered.
        a.binding.sendButton.performClick();
        TestSupport.enterPassword(ali.password);
        // The caller passes the expected commission text, e.g. "1000.0" for 100000 YER, and the
        // confirm message must quote it.
        assertTrue(TestSupport.titledMessage("تأكيد الحوالة").contains("عمولة الحوالة: " + commission));
        TestSupport.tapOk();
        // Waits for the success dialog; its text is ignored and the call only blocks until the
        // send has finished, so the last stored transfer is the new one.
        TestSupport.titledMessage("تمت العملية بنجاح");
        return state.transfers.get(state.transfers.size() - 1);
    }

    /** The pickers list Room's tables; picking a region narrows the targets. */
    @Test
    public void pickersFillFromRoom() {
        // Before any region is picked, the currency shows its default and the targets list holds
        // all four branches.
        SendTransferActivity a = open(false);
        assertEquals(ServerState.YER, a.binding.currencyText.getText().toString());
        assertEquals(Arrays.asList("فرع التحرير", "فرع حدة", "فرع كريتر", "فرع تعز"), a.targetNames);
        a.binding.regionText.performClick();
        assertTrue(a.bottomSheetDialog.isShowing());
        // Empties the search field first, so the filter starts from the typed text alone.
        a.clearButton.performClick();
        // The typed text leaves one matching region, so row 0 is that region; picking it narrows
        // targetNames to its single branch.
        a.searchEditText.setText("عد");
        TestSupport.row(a.recyclerView, 0).performClick();
        assertEquals("عدن", a.binding.regionText.getText().toString());
        assertEquals(Arrays.asList("فرع كريتر"), a.targetNames);
        a.binding.targetText.performClick();
        TestSupport.row(a.recyclerView, 0).performClick();
        a.binding.currencyText.performClick();
        // Row 1 of the currency list is USD, as asserted below.
        TestSupport.row(a.recyclerView, 1).performClick();
        a.binding.purposeText.performClick();
        TestSupport.row(a.recyclerView, 0).performClick();
        assertEquals("فرع كريتر", a.binding.targetText.getText().toString());
        assertEquals(ServerState.USD, a.binding.currencyText.getText().toString());
        assertEquals("مساعدة عائلية", a.binding.purposeText.getText().toString());
        // The searching type is read when the field is clicked, not when the screen opens, so the
        // same region click now opens a spinner instead of the bottom sheet.
        SettingUtil.getInstance().setSearchingType("spinnerSearching");
        a.binding.regionText.performClick();
        TestSupport.spinnerPick(0);
        assertEquals("صنعاء", a.binding.regionText.getText().toString());
        // Picking a new region replaces the earlier filter rather than adding to it, leaving only
        // that region's two branches.
        assertEquals(Arrays.asList("فرع التحرير", "فرع حدة"), a.targetNames);
    }

    /** The button beside the receiver phone (passwordButton by the binding) picks a contact; the number comes cleaned. */
    @Test
    public void receiverFromContacts() {
        SendTransferActivity a = open(false);
        // pickContact clicks the given button and returns the intent it started, whose data must
        // be the phones URI; the stubbed result then fills the phone field with just the nine
        // digits.
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, TestSupport.pickContact(a, a.binding.passwordButton).getData());
        assertEquals("733445566", a.binding.receiverPhoneText.getText().toString());
    }

    /** A transfer favourite fills the receiver's phone and name. */
    @Test
    public void receiverFromFavorites() {
        FavoriteDb favorite = new FavoriteDb();
        favorite.setID(7);
        favorite.setType("Transfer");
        favorite.setName("سارة أحمد علي العبسي");
        favorite.setData("733445566");
        // The favourite is stored in Room before the screen opens, so the dialog has a row to
        // show.
        AppDatabase.getInstanceDb(RuntimeEnvironment.getApplication()).getAccountFavDao().addFav(favorite);
        SendTransferActivity a = open(false);
        a.binding.favoritesButton.performClick();
        // The dialog fragment and then its list load asynchronously, so both waits must pass
        // before a row can be clicked.
        TestSupport.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("FavoriteDialogFragment") != null);
        FavoriteDialogFragment f = (FavoriteDialogFragment) a.getSupportFragmentManager().findFragmentByTag("FavoriteDialogFragment");
        TestSupport.waitFor(() -> f.binding.favoritesList.getAdapter().getItemCount() > 0);
        TestSupport.row(f.binding.favoritesList, 0).performClick();
        assertEquals("733445566", a.binding.receiverPhoneText.getText().toString());
        assertEquals("سارة أحمد علي العبسي", a.binding.receiverNameText.getText().toString());
    }

    /** The branchesButton: the name the server holds for the phone; an unknown phone gets the not-found dialog. The phoneBookButton: agent info. */
    @Test
    public void receiverNameAndAgentInfo() {
        SendTransferActivity a = open(false);
        a.binding.receiverPhoneText.setText("733445566");
        a.binding.branchesButton.performClick();
        // The name lookup on the server is asynchronous; the wait ends once the name field is no
        // longer empty.
        TestSupport.waitFor(() -> a.binding.receiverNameText.length() > 0);
        assertEquals("سارة أحمد علي العبسي", a.binding.receiverNameText.getText().toString());
        // A phone the server doesn't hold produces a titled dialog instead of a name.
        a.binding.receiverPhoneText.setText("700000000");
        a.binding.branchesButton.performClick();
        assertTrue(TestSupport.titledMessage("اسم المستلم").contains("لم يتم العثور على بيانات"));
        // The agent info comes from the chosen target, so the target is set before its button is
        // pressed.
        a.binding.targetText.setText("فرع كريتر");
        a.binding.phoneBookButton.performClick();
        assertEquals("عدن - كريتر 02255660 صرافة عدن", TestSupport.titledMessage("معلومات الجهة"));
    }

    /** The contactsButton, beside the amount: the commission alone, by the server's rule. */
    @Test
    public void commissionOnly() {
        SendTransferActivity a = open(false);
        fill(a, "200000", ServerState.YER);
        // The amount in words follows the typed amount; 200000 ends with the word for thousand.
        assertTrue(a.binding.amountInWordsText.getText().toString().endsWith("ألف"));
        a.binding.contactsButton.performClick();
        // 2000.0 on 200000 YER, like 1000.0 on 100000 YER and 2.5 on 250 USD in the tests below,
        // is one percent of the amount.
        assertEquals("2000.0", TestSupport.titledMessage("عمولة الحوالة"));
    }

    /** The required fields, the phone length and the four-part names, in order. */
    @Test
    public void sendValidation() {
        // Showing the sender name adds that field to the validation, which the last check needs.
        SettingUtil.getInstance().setShowSenderName(true);
        SendTransferActivity a = open(false);
        // Each step refills the form and then breaks one field, so the error that appears belongs
        // to that field alone.
        a.binding.targetText.setText("");
        a.binding.sendButton.performClick();
        assertNotNull(a.binding.targetText.getError());
        fill(a, "1000", ServerState.YER);
        a.binding.purposeText.setText("");
        a.binding.sendButton.performClick();
        assertNotNull(a.binding.purposeText.getError());
        fill(a, "1000", ServerState.YER);
        // The spaces and the seven digits fail the phone-length check.
        a.binding.receiverPhoneText.setText("73 344 55");
        a.binding.sendButton.performClick();
        assertEquals("يرجى ادخال رقم المستلم بشكل صحيح", a.binding.receiverPhoneText.getError().toString());
        fill(a, "1000", ServerState.YER);
        // The one-letter part fails the four-part name check.
        a.binding.receiverNameText.setText("سارة أ علي العبسي");
        a.binding.sendButton.performClick();
        assertEquals("يرجى ادخال اسم المستلم الرباعي", a.binding.receiverNameText.getError().toString());
        fill(a, "1000", ServerState.YER);
        a.binding.senderNameText.setText("علي محمد");
        a.binding.sendButton.performClick();
        assertEquals("يرجى ادخال اسم المرسل الرباعي", a.binding.senderNameText.getError().toString());
        // No dialog ever opened: every failed check stops before the password gate.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Password gate, commission confirm, the transfer stored and the sender debited, the form
     * cleared, then the voucher it offers, printed to an image, then to a PDF by the ReportPrintType setting.
     */
    @Test
    public void sendTransferAndPrintItsVoucher() {
        SendTransferActivity a = open(false);
        fill(a, "100000", ServerState.YER);
        ServerState.Transfer sent = send(a, "1000.0");
        assertFalse(sent.request);
        assertEquals("سارة أحمد علي العبسي", sent.record.get("المستلم").getAsString());
        // The sender pays the amount plus the commission: 500000 − (100000 + 1000) = 399000.
        assertEquals(500000 - 101000, ali.balance(ServerState.YER), 0.001);
        // After a successful send the form is cleared.
        assertEquals("", a.binding.amountText.getText().toString());
        // This second OK accepts the offer to show the voucher, which starts
        // ReportSendTransferActivity.
        TestSupport.tapOk();
        ReportSendTransferActivity voucher = TestSupport.open(shadowOf(a).getNextStartedActivity());
        assertEquals(sent.publicNumber, voucher.binding.transferNumberText.getText().toString());
        assertEquals("سارة أحمد علي العبسي", voucher.binding.receiverNameText.getText().toString());
        assertEquals("101000.0 ريال يمني", voucher.binding.totalWithCommissionText.getText().toString());
        assertTrue(voucher.binding.commissionText.isShown() && voucher.binding.totalWithCommissionText.isShown());
        TestSupport.assertPrints(voucher, voucher.binding.printButton, "image");
        // The same print button is pressed again, this time expecting a PDF instead of an image.
        TestSupport.assertPrints(voucher, voucher.binding.printButton, "pdf");
    }

    /** A send with "خصم العمولة من المبلغ" ticked, to Taiz: the sender pays the amount, the transfer carries it less the commission. */
    @Test
    public void sendWithTheCommissionTakenFromTheAmount() {
        SendTransferActivity a = open(false);
        fill(a, "250", ServerState.USD);
        a.binding.targetText.setText("فرع تعز");
        // Ticking the box takes the commission out of the amount instead of adding it on top.
        a.binding.checkBox.setChecked(true);
        ServerState.Transfer sent = send(a, "2.5");
        // 250 − 2.5 = 247.5 is the amount the transfer carries.
        assertEquals(247.5, sent.record.get("مبلغ الحوالة").getAsDouble(), 0.001);
        // The sender is debited 250 only, not 252.5.
        assertEquals(1000 - 250, ali.balance(ServerState.USD), 0.001);
    }

    /** A send in request mode: stored as a request, nothing debited; a send beyond the balance fails. */
    @Test
    public void requestAndFailedSend() {
        // With the password no longer required, the send click goes straight to the commission
        // confirm.
        SettingUtil.getInstance().setIsRequiredPassword(false);
        SendTransferActivity a = open(true);
        fill(a, "5000", ServerState.USD);
        a.binding.sendButton.performClick();
        TestSupport.titledMessage("تأكيد الحوالة");
        TestSupport.tapOk();
        // The request's success message arrives in a dialog whose text is filled asynchronously,
        // hence the wait.
        TestSupport.waitFor(() -> TestSupport.dialogText(R.id.dialogMessage).equals("تم إرسال طلب الحوالة بنجاح"));
        assertTrue(state.transfers.get(state.transfers.size() - 1).request);
        // In request mode the balance stays at 1000.
        assertEquals(1000, ali.balance(ServerState.USD), 0.001);
        SendTransferActivity b = open(false);
        // A normal send of 5000 USD exceeds the 1000 balance, so the server refuses it.
        fill(b, "5000", ServerState.USD);
        b.binding.sendButton.performClick();
        TestSupport.titledMessage("تأكيد الحوالة");
        TestSupport.tapOk();
        assertEquals("الرصيد غير كاف لإرسال الحوالة", TestSupport.titledMessage("إرسال الحوالة"));
        // After the refusal the amount stays in the form so it can be corrected.
        assertEquals("5000", b.binding.amountText.getText().toString());
    }
}
