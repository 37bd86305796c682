/*
 * Robolectric tests of the home screen, reached the way a user reaches it. The test signs in on
 * the stub server, logs in through LoginActivity and builds HomeActivity from the intent the login
 * started, so the extras carry the login's permission list. home() waits until there is one
 * balance row per currency and at least one price, so each test starts from a loaded screen. The
 * tests cover the tiles, the download of the lookup tables into Room, the balance and price chips,
 * revealing a balance, the menu, the exit dialog, the messages service binding and the redirect on
 * a stale token. Room is emptied before each test.
 */
package ebs.apps.android.exchange.express.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ChipListBindingBase;
import app.databinding.CurrencyBalanceBinding;
import app.databinding.PriceItemBinding;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.adapter.app_adapter.PermissionOperationModel;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.notification.NotifyServiceManager;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.SyncDataModel;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.dao.AppDatabase;
import ebs.apps.android.exchange.express.data.database.entity.LookupDb;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The application context, used for Room and to inspect the services the screen starts and
     * binds.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The signed-in account; its password is typed into the login form and the settings password
     * dialog, and a test can set its balances before home() loads them.
     */
    private ServerState.Account account;

    @Before
    public void signIn() {
        account = TestSupport.signIn("771234567");
        // Empty tables make the lookup comparison and the no-notification menu case start from
        // nothing.
        AppDatabase.getInstanceDb(app).clearAllTables();
    }

    /** Home as the login opens it, with the balances and prices loaded. */
    private ActivityController<HomeActivity> home() {
        LoginActivity login = TestSupport.open(LoginActivity.class, new Intent());
        login.binding.passwordInput.setText(account.password);
        login.binding.loginButton.performClick();
        // setup() drives create, start and resume; the controller is returned so that a test can
        // pause and stop the activity later.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, TestSupport.next(login)).setup();
        HomeActivity activity = controller.get();
        // The server's lookup table under key 1 gives the number of balance rows to wait for.
        int currencies = TestSupport.server().state.lookups.get(1).size();
        TestSupport.waitFor(() -> activity.balanceAdapter.getItemCount() == currencies && activity.pricesAdapter.getItemCount() > 0);
        return controller;
    }

    @Test
    public void tilesAreTheLoginsAndOpenTheirScreens() {
        HomeActivity activity = home().get();
        RecyclerView grid = ((ChipListBindingBase) activity.binding).permissionsGrid;
        // Compared as sets, so the order and any duplicates in the login's list do not matter.
        assertEquals(new HashSet<>(activity.getIntent().getStringArrayListExtra("listPermission")), SettingUtil.getInstance().getPermission());
        StringBuilder opened = new StringBuilder();
        // Clicks every tile in grid order; each click is expected to start one screen, except one
        // tile that starts nothing until a password is entered.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TestSupport.row(grid, i).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // settings: the password dialog first
                TestSupport.enterPassword(account.password);
                next = shadowOf(activity).getNextStartedActivity();
            }
            // Each entry is the screen name plus its isRequest or billType extra when present, for
            // example "BuyCurrencyOrderActivity=true", followed by one space, so the expected
            // string ends with a space.
            opened.append(TestSupport.screen(next)
                    + (next.hasExtra("isRequest") ? "=" + next.getBooleanExtra("isRequest", false) : "")
                    + (next.hasExtra("billType") ? "=" + next.getStringExtra("billType") : "")).append(' ');
        }
        // The buy and sell order screens appear twice, first with isRequest true and then false,
        // and the bill screen appears twice with different billType values.
        assertEquals("SendTransferActivity=false SpentTransferActivity BuyCurrencyOrderActivity=true SellCurrencyOrderActivity=true "
                + "BuyCurrencyOrderActivity=false SellCurrencyOrderActivity=false Transfer2AccountActivity TopUpActivity SpentNetworkTransferActivity "
                + "Water_ElectricityActivity=ElectricityBill Water_ElectricityActivity=WaterBill HomeReportActivity SettingsActivity SyncDataActivity ", opened.toString());
    }

    @Test
    public void everyLookupTableIsDownloadedIntoRoom() {
        home();
        // Waits until the two dumps match; the assertEquals then shows both dumps if they still
        // differ.
        TestSupport.waitFor(() -> tables("server").equals(tables("room")));
        assertEquals(tables("server"), tables("room"));
    }

    /** The tables Home downloads (SyncDataModel's list), as rows "id name extraId extraName", on the server or in Room. */
    private static String tables(String where) {
        AppDatabase db = LoadCacheRepository.getDB();
        // The Room lists must be in the same order as SyncDataModel.getSyncDataList(), because
        // index t pairs them; a table added to that list without one here would make room.get(t)
        // go out of bounds.
        List<List<? extends LookupDb>> room = Arrays.asList(db.getRegionDao().getAllRegions(), db.getCurrencyDao().getAllCurrencies(),
                db.getTargetDao().getAllTargets(), db.getPurposeTransferDao().getAllPurposeTransfer(),
                db.getTopUpServiceDao().getAllTopUpServices(), db.getTopUpClassesDao().getAllTopUpClasses(),
                db.getTopUpOffersDao().getAllTopUpOffers(), db.getTYMOffersDao().getAllYMOffers(), db.getTopUpOfferServiceDao().getAllOfferServices(),
                db.getWaterBranchDao().getAllWaterBranches(), db.getElectricityBranchDao().getAllElectricityBranches());
        ArrayList<SyncDataModel> synced = SyncDataModel.getSyncDataList();
        StringBuilder rows = new StringBuilder();
        for (int t = 0; t < synced.size(); t++) {
            // Each section starts with the table's label, so a mismatch shows which table differs.
            rows.append(synced.get(t).getLbName()).append(":\n");
            if (where.equals("server")) {
                // Server rows are taken from the lookup table under the sync entry's key ID.
                for (ServerState.Lookup row : TestSupport.server().state.lookups.get(synced.get(t).getKeyID())) {
                    rows.append(row.id + " " + row.name + " " + row.extraId + " " + row.extraName + "\n");
                }
            } else {
                for (LookupDb row : room.get(t)) {
                    rows.append(row.getId() + " " + row.getName() + " " + row.getExtraId() + " " + row.getExtraName() + "\n");
                }
            }
        }
        return rows.toString();
    }

    @Test
    public void chipsSwitchBetweenBalancesAndTheServersPrices() {
        HomeActivity activity = home().get();
        ChipListBindingBase binding = (ChipListBindingBase) activity.binding;
        assertEquals(activity.balanceAdapter, binding.balancesList.getAdapter());
        // The prices chip swaps the adapter of the same RecyclerView, giving one row per price in
        // the server state.
        binding.pricesChip.performClick();
        assertEquals(TestSupport.server().state.prices.size(), binding.balancesList.getAdapter().getItemCount());
        PriceItemBinding row = DataBindingUtil.getBinding(TestSupport.row(binding.balancesList, 0));
        assertEquals(ServerState.USD, row.labelView.getText().toString());
        // 530 and 535 are the buying and selling prices of the first server price, shown after the
        // resource labels.
        assertEquals(activity.getString(R.string.buying_price) + "530", row.buyView.getText().toString());
        assertEquals(activity.getString(R.string.selling_price) + "535", row.sellView.getText().toString());
        // The balance chip is found through the chip group and puts the balance adapter back.
        binding.chipGroup.findViewById(R.id.balanceChip).performClick();
        assertEquals(activity.balanceAdapter, binding.balancesList.getAdapter());
    }

    @Test
    public void toggleRevealsTheBalanceForOrOnTheCustomer() {
        // Set before home() so that the first balance load returns one positive and one negative
        // amount.
        account.balances.put(ServerState.USD, 1000.0);
        account.balances.put(ServerState.SAR, -250.5);
        HomeActivity activity = home().get();
        RecyclerView list = ((ChipListBindingBase) activity.binding).balancesList;
        // A row's extra name stays null until its toggle is checked; the test waits on row 2,
        // which is checked last.
        toggle(list, 1).setChecked(true);
        toggle(list, 2).setChecked(true);
        TestSupport.waitFor(() -> activity.balanceAdapter.getItem(2).getExtraName() != null);
        // A positive amount gets one prefix and a thousands separator without decimals; the
        // negative one gets the other prefix with its absolute value and keeps its .5.
        assertEquals("لكم 1,000", activity.balanceAdapter.getItem(1).getExtraName());
        assertEquals("عليكم 250.5", activity.balanceAdapter.getItem(2).getExtraName());
        assertEquals("لكم 1,000", toggle(list, 1).getText().toString());
    }

    /**
     * Reaches the toggle through the row's data binding.
     */
    private static CheckBox toggle(RecyclerView list, int position) {
        return ((CurrencyBalanceBinding) DataBindingUtil.getBinding(TestSupport.row(list, position))).toggle;
    }

    @Test
    public void menuOpensNotificationsAndAccountInfo() {
        HomeActivity activity = home().get();
        shadowOf(activity).clickMenuItem(R.id.nav_notify);
        // With no stored notification the menu item shows a toast and starts no screen.
        assertEquals(activity.getString(R.string.no_notifications), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // One stored notification is enough for the same menu item to open the list.
        LoadCacheRepository.getDB().getNotifyDao().addNotify(new NotifyDb(1, 1, "رسالة", "إشعار", "", true, false, false, false, false, false, false));
        shadowOf(activity).clickMenuItem(R.id.nav_notify);
        assertEquals("ListNotifyFragment", TestSupport.screen(shadowOf(activity).getNextStartedActivity()));
        shadowOf(activity).clickMenuItem(R.id.nav_account);
        assertEquals("AccountInfoActivity", TestSupport.screen(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void backAsksAndYesLeaves() {
        HomeActivity activity = home().get();
        // Back shows a bottom dialog instead of finishing the activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("هل تريد الخروج من التطبيق", ((TextView) dialog.findViewById(R.id.bottomDialog_content)).getText().toString());
        // Cancel closes the dialog and keeps the activity open.
        dialog.findViewById(R.id.bottomDialog_cancel).performClick();
        assertFalse(dialog.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        // OK on a second dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomDialog_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void messagesServiceStartsAndStopsWithHome() {
        ActivityController<HomeActivity> controller = home();
        // Home starts MessagesService with this action and binds it while it is running.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("ebs.apps.android.exchange.express.action_handler", started.getAction());
        assertEquals("MessagesService", TestSupport.screen(started));
        assertTrue(NotifyServiceManager.isBound);
        // Pause and stop unbind it: the flag goes false and the connection is recorded as unbound.
        controller.pause().stop();
        assertFalse(NotifyServiceManager.isBound);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(NotifyServiceManager.connection));
    }

    @Test
    public void staleSessionSendsBackToLogin() {
        // A token that no session holds; the empty permission extras let Home start without a
        // login, and its first request must send the user back to LoginActivity.
        SettingUtil.getInstance().setAccessToken("stale");
        HomeActivity activity = TestSupport.open(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putParcelableArrayListExtra("listPermissionArray", new ArrayList<PermissionOperationModel>())
                .putStringArrayListExtra("listPermission", new ArrayList<>()));
        assertEquals("LoginActivity", TestSupport.screen(TestSupport.next(activity)));
    }
}
