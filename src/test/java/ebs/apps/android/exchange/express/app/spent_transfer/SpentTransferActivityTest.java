/*
 * Tests paying out an incoming transfer by its public number. setUp signs in and creates a fresh
 * incoming 120 USD transfer on the stub server, numbered through nextId, so each test has an
 * unpaid transfer of its own. found opens the screen, searches and waits for the details; payOut
 * presses the action button, passes the password gate and returns the text of the next message
 * dialog.
 */
package ebs.apps.android.exchange.express.app.spent_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        return TestSupport.open(SpentTransferActivity.class, new Intent());
    }

    private static void search(SpentTransferActivity activity, String number) {
        activity.binding.transferNumberEdit.setText(number);
        activity.binding.submitButton.performClick();
    }

    /**
     * Opens a new screen each call, so two screens can hold the same transfer at once.
     */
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
        Dialog before = ShadowDialog.getLatestDialog();
        search(other, "999999");
        // nextMessage waits for a dialog newer than the one captured before the search.
        assertEquals("رقم الحوالة غير صحيح", TestSupport.nextMessage(before));
        // An empty number gives a field error instead of a server message.
        search(other, "");
        assertNotNull(other.binding.transferNumberEdit.getError());
    }

    @Test
    public void payOutRequestWithNotes() {
        SpentTransferActivity activity = open();
        // In request mode, finding the transfer asks for notes, and the next submit sends a
        // pay-out request instead of paying.
        activity.binding.requestCheckBox.performClick();
        search(activity, transfer.publicNumber);
        assertNotNull(activity.binding.notesEdit.getError());
        activity.binding.notesEdit.setText("المستلم مسافر");
        Dialog before = ShadowDialog.getLatestDialog();
        activity.binding.submitButton.performClick();
        assertEquals("تم ارسال الطلب بنجاح", TestSupport.nextMessage(before));
        // The notes reach the stored request unchanged.
        assertEquals("المستلم مسافر", state.payoutRequests.get(state.payoutRequests.size() - 1).get("Notes").getAsString());
    }

    /** Pay-out button, then the password gate answered with the login password: the reply's message. */
    private String payOut(SpentTransferActivity activity) {
        activity.binding.actionButton.performClick();
        // The password dialog is captured so nextMessage waits for the reply that comes after it.
        Dialog password = ShadowDialog.getLatestDialog();
        TestSupport.enterPassword(account.password);
        return TestSupport.nextMessage(password);
    }

    @Test
    public void payOutAfterPasswordOnceThenRefused() {
        SpentTransferActivity first = found(transfer.publicNumber);
        // Both screens find the transfer before either pays it out.
        SpentTransferActivity second = found(transfer.publicNumber);
        double balance = account.balance(ServerState.USD);
        assertEquals("تم صرف الحوالة بنجاح", payOut(first));
        assertTrue(transfer.delivered);
        assertEquals(balance + 120, account.balance(ServerState.USD), 0.001);
        // A successful pay-out hides the details.
        assertEquals(View.GONE, first.binding.detailsLayout.getVisibility());
        // a second device found it before the pay-out: its pay-out is refused
        assertEquals("تم صرف هذه الحوالة مسبقا", payOut(second));
        // The refused pay-out leaves the balance at its credited value.
        assertEquals(balance + 120, account.balance(ServerState.USD), 0.001);
    }
}
