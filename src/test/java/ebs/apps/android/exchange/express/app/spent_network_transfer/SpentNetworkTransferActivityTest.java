/*
 * Tests the screen that pays out transfers sent through networks: picking a network, searching a
 * code within it, and paying the transfer into the signed-in account. setUp clears every network
 * transfer's payment so each test starts with all of them unpaid, and open waits until the network
 * list has loaded from the server. search fills the network and code, presses search and waits for
 * either the pay panel or a new message dialog with text.
 */
package ebs.apps.android.exchange.express.app.spent_network_transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class SpentNetworkTransferActivityTest {
    private ServerState state;
    private ServerState.Account account;

    /** The networks' transfers not yet paid out. */
    @Before
    public void setUp() {
        state = TestSupport.server().state;
        account = TestSupport.signIn("771234567");
        // Without this, a transfer paid in an earlier test would be refused as already paid.
        state.networkTransfers.forEach(transfer -> transfer.payment = null);
    }

    /** Opened from the home tile as the app opens it; the allowed networks have loaded. */
    private SpentNetworkTransferActivity open() {
        SpentNetworkTransferActivity activity = TestSupport.open(SpentNetworkTransferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SpentNetworkTransferActivity.class));
        // The network names load asynchronously; the screen is ready once it holds as many as the
        // server.
        TestSupport.waitFor(() -> activity.networkNames.size() == state.networks.size());
        return activity;
    }

    private static void search(SpentNetworkTransferActivity activity, String network, String code) {
        activity.binding.network.setText(network);
        activity.binding.transferNumberEdit.setText(code);
        // Keeps the current dialog so the wait below accepts only a newer one; an older message
        // dialog would otherwise end it early.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.binding.search.performClick();
        TestSupport.waitFor(() -> activity.binding.spendActionLayout.getVisibility() == View.VISIBLE
                || ShadowDialog.getLatestDialog() != before && !TestSupport.dialogText(R.id.dialogMessage).isEmpty());
    }

    @Test
    public void networksLoadIntoThePicker() {
        SpentNetworkTransferActivity activity = open();
        assertEquals(state.networks, activity.networkNames);
        activity.binding.network.performClick();
        assertTrue(activity.bottomSheet.isShowing());
        TestSupport.row(activity.recyclerView, 1).performClick();
        assertEquals(state.networks.get(1), activity.binding.network.getText().toString());
    }

    @Test
    public void searchFillsThePanelOrShowsTheMessage() {
        SpentNetworkTransferActivity activity = open();
        // Validation checks the network first, then the code.
        activity.binding.search.performClick();
        assertNotNull(activity.binding.network.getError());
        activity.binding.network.setText("شبكة الأمل");
        activity.binding.search.performClick();
        assertNotNull(activity.binding.transferNumberEdit.getError());

        // This code exists only in another network, so a search scoped to this network finds
        // nothing.
        search(activity, "شبكة الريان", "A1001");
        assertEquals("لا توجد حوالة بهذا الرقم في الشبكة المختارة", TestSupport.dialogText(R.id.dialogMessage));
        assertEquals(View.GONE, activity.binding.spendActionLayout.getVisibility());

        search(activity, "شبكة الأمل", "A1001");
        assertEquals(View.VISIBLE, activity.binding.spendActionLayout.getVisibility());
        assertEquals("50000.0", activity.binding.amountText.getText().toString());
        assertEquals("501001", activity.binding.publicNumberText.getText().toString());
        assertEquals("أحمد سالم سعيد", activity.binding.receiverNameText.getText().toString());
        assertEquals(ServerState.today(), activity.binding.dateText.getText().toString());

        // Clear hides the panel and drops the selected transfer from the view model.
        activity.binding.clear.performClick();
        assertEquals(View.GONE, activity.binding.spendActionLayout.getVisibility());
        assertNull(activity.viewModel.selectedTransfer);
    }

    /** Paid into the account of this device's session, though another account's session opened later elsewhere. */
    @Test
    public void payAfterThePasswordOnceOnly() {
        SpentNetworkTransferActivity activity = open();
        ServerState.Account sara = state.accounts.get("733445566");
        // Another account opens a session later; the pay-out must still credit the account signed
        // in on this device.
        state.newSession(sara);
        double before = account.balance(ServerState.SAR), saraBefore = sara.balance(ServerState.SAR);
        search(activity, "شبكة الريان", "R2001");
        // Once a transfer is found, the same search button starts the pay-out: the first pass
        // expects success and the second the already-paid message.
        for (String toast : new String[]{"تم صرف الحوالة بنجاح", "تم صرف هذه الحوالة مسبقاً"}) {
            activity.binding.search.performClick();
            TestSupport.enterPassword(account.password);
            TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().trim().equals(toast));
            // Reset so that the next pass waits for a fresh toast instead of matching the last
            // one.
            ShadowToast.reset();
        }
        // Credited 1500 SAR once only, and the other account's balance is unchanged.
        assertEquals(before + 1500, account.balance(ServerState.SAR), 0.001);
        assertEquals(saraBefore, sara.balance(ServerState.SAR), 0.001);
    }
}
