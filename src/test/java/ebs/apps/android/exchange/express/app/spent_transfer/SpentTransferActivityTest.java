package ebs.apps.android.exchange.express.app.spent_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class SpentTransferActivityTest {
    private ServerState state;
    private ServerState.Account account;
    private ServerState.Transfer transfer;

    @Before
    public void setUp() {
        state = TestSupport.server().state;
        account = TestSupport.signIn("771234567");
        transfer = state.incoming("4" + state.nextId(), 120, ServerState.USD, "يحيى علي", "علي محمد صالح الحميري");
    }

    private static SpentTransferActivity open() {
        return Robolectric.buildActivity(SpentTransferActivity.class, new Intent()).setup().get();
    }

    private static void search(SpentTransferActivity activity, String number) {
        activity.binding.transferNumberEdit.setText(number);
        activity.binding.submitButton.performClick();
    }

    /** The message of a dialog shown after {@code before}. */
    private static String nextDialog(Dialog before) {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogMessage)).getText().toString();
    }

    private static SpentTransferActivity found(String number) {
        SpentTransferActivity activity = open();
        search(activity, number);
        TestSupport.waitFor(() -> activity.binding.detailsLayout.getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void searchFillsDetailsOrShowsServerMessageOrFieldError() {
        SpentTransferActivity activity = found(transfer.publicNumber);
        assertEquals("يحيى علي", activity.binding.senderNameText.getText().toString());
        assertEquals(transfer.publicNumber, activity.binding.publicNumberText.getText().toString());
        assertEquals("120.0", activity.binding.amountText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.actionLayout.getVisibility());

        SpentTransferActivity other = open();
        search(other, "999999");
        assertEquals("رقم الحوالة غير صحيح", nextDialog(ShadowDialog.getLatestDialog()));
        search(other, "");
        assertNotNull(other.binding.transferNumberEdit.getError());
    }

    @Test
    public void payOutRequestWithNotes() {
        SpentTransferActivity activity = open();
        activity.binding.requestCheckBox.performClick();
        search(activity, transfer.publicNumber);
        assertNotNull(activity.binding.notesEdit.getError());
        activity.binding.notesEdit.setText("المستلم مسافر");
        activity.binding.submitButton.performClick();
        assertEquals("تم ارسال الطلب بنجاح", nextDialog(null));
        assertEquals("المستلم مسافر", state.payoutRequests.get(state.payoutRequests.size() - 1).get("Notes").getAsString());
    }

    /** Pay-out button, then the password gate answered with the login password: the reply's message. */
    private static String payOut(SpentTransferActivity activity) {
        activity.binding.actionButton.performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.dialogPassword)).setText("ali123456");
        password.findViewById(R.id.dialogOk).performClick();
        return nextDialog(password);
    }

    @Test
    public void payOutAfterPasswordOnceThenRefused() {
        SpentTransferActivity first = found(transfer.publicNumber);
        SpentTransferActivity second = found(transfer.publicNumber);
        double balance = account.balance(ServerState.USD);
        assertEquals("تم صرف الحوالة بنجاح", payOut(first));
        assertTrue(transfer.delivered);
        assertEquals(balance + 120, account.balance(ServerState.USD), 0.001);
        assertEquals(View.GONE, first.binding.detailsLayout.getVisibility());
        // a second device found it before the pay-out: its pay-out is refused
        assertEquals("تم صرف هذه الحوالة مسبقا", payOut(second));
        assertEquals(balance + 120, account.balance(ServerState.USD), 0.001);
    }
}
