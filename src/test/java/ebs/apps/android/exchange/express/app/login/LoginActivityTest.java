/*
 * Robolectric tests of the login screen against the stub server. open() prepares a device that is
 * registered but logged out, and login() types a password, taps login, waits for the reply and
 * returns the screen started, or null. The tests cover a password login and the session it saves,
 * a server error message and a fingerprint login. They also cover resetting an empty password
 * through a security-code dialog, the update dialog when the server has a newer version, the
 * support contact buttons, and the banner, saved user name and language.
 */
package ebs.apps.android.exchange.express.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.databinding.TextInputBindingBase;
import app.dispatch.SendTransferBinding;
import app.model2.BaseViewModel;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** The login screen of a registered, logged-out device, as the splash opens it. */
    private static LoginActivity open(String phone) {
        TestSupport.signIn(phone);
        // Clearing the id and token ends the session that signIn made but keeps the device
        // registered.
        SettingUtil.getInstance().setId("");
        SettingUtil.getInstance().setAccessToken("");
        return TestSupport.open(LoginActivity.class, new Intent());
    }

    /**
     * Returns null when no screen was started, as after a wrong password.
     */
    private static Intent login(LoginActivity activity, String password) {
        activity.binding.passwordInput.setText(password);
        activity.binding.loginButton.performClick();
        // The login request runs in the background, so the started screen is read only after the
        // view model has left the loading status.
        TestSupport.waitFor(() -> replied(activity.viewModel));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rightPasswordSavesSessionAndOpensHomeWithThePermissionKeys() {
        LoginActivity activity = open("771234567");
        // With the password empty, tapping login gives a field error and sends no request.
        activity.binding.loginButton.performClick();
        assertNotNull(activity.binding.passwordInput.getError());
        TestSupport.aSecondLater();

        Intent home = login(activity, "ali123456");
        assertEquals("HomeActivity", TestSupport.screen(home));
        // each server permission name maps to its lower-case key (Home's tiles: HomeActivityTest)
        List<String> keys = new ArrayList<>();
        // The permission names are lower-cased in the server's order; the list comparison depends
        // on that order.
        for (String name : TestSupport.server().state.accounts.get("771234567").permissions) keys.add(name.toLowerCase());
        assertEquals(keys, home.getStringArrayListExtra("listPermission"));
        // The saved id is the key of the server session, and the saved token and full name must
        // match that session and its account.
        ServerState.Session session = TestSupport.server().state.sessions.get(SettingUtil.getInstance().getId());
        assertEquals("ali", session.account.userName);
        assertEquals(session.accessToken, SettingUtil.getInstance().getAccessToken());
        assertEquals("علي محمد صالح الحميري", SettingUtil.getInstance().getFullName());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity activity = open("733445566");
        // A wrong password starts nothing and shows the server's own message as a toast.
        assertNull(login(activity, "wrong-password"));
        assertEquals("اسم المستخدم أو كلمة المرور غير صحيحة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptedFingerprintLogsInWithTheStoredPassword() {
        LoginActivity activity = open("771234567");
        // The test turns fingerprint login on in the settings and gives the shadows hardware, one
        // enrolled fingerprint and a secure keyguard; with all of these the prompt opens and no
        // toast appears.
        SettingUtil.getInstance().setFingerPrint(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);

        activity.binding.fingerprintButton.performClick();
        assertTrue(activity.authDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // A successful scan fills in the stored password and logs in, and the activity ends by
        // finishing.
        fingerprints.authenticationSucceeds();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("ali123456", activity.binding.passwordInput.getText().toString());
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordIsResetBySecurityCode() {
        ServerState.Account account = TestSupport.server().state.accounts.get("775556677");
        // An empty password on the server sends the login down the reset path: an OK dialog first,
        // then the SendTransferBinding dialog fragment.
        account.password = "";
        LoginActivity activity = open("775556677");
        login(activity, "anything");
        TestSupport.tapOk();
        // The fragment's binding exists only after its view is created, so the test waits for
        // both.
        TestSupport.waitFor(() -> dialog(activity) != null && dialog(activity).binding != null);
        TextInputBindingBase form = (TextInputBindingBase) dialog(activity).binding;
        // The code the server last sent to this phone.
        String code = TestSupport.server().state.lastCode("775556677");
        assertNotNull(code);

        // Always a wrong code: 111111 if the real code is 000000, otherwise 000000.
        form.codeInput.setText(code.equals("000000") ? "111111" : "000000");
        form.sendButton.performClick();
        TestSupport.waitFor(() -> replied(dialog(activity).viewModel));
        // After a rejected code the password fields stay hidden.
        assertEquals(View.GONE, form.codeLayout.getVisibility());

        TestSupport.aSecondLater();
        form.codeInput.setText(code);
        form.sendButton.performClick();
        // The right code reveals the password fields and hides the send button.
        TestSupport.waitFor(() -> form.codeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.sendButton.getVisibility());

        form.newPasswordInput.setText("omar123456");
        form.confirmPasswordInput.setText("omar123456");
        form.saveButton.performClick();
        // Saving changes the server account's password and removes the dialog fragment.
        TestSupport.waitFor(() -> "omar123456".equals(account.password) && dialog(activity) == null);
        assertEquals("omar123456", account.password);
    }

    /** The view model's request status has left "loading": the reply has arrived. */
    private static boolean replied(BaseViewModel viewModel) {
        Integer status = viewModel.getStatusEvent().event.getValue();
        // 0 means the request is still loading and null means no request yet; any other status is
        // a reply, success or failure.
        return status != null && status != 0;
    }

    private static SendTransferBinding dialog(LoginActivity activity) {
        // Null while the reset dialog is not shown; casting null passes.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("SendTransferBinding");
        return (SendTransferBinding) fragment;
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        // Makes AsyncTasks run on the calling thread, so the version check finishes inside open().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open("733445566");
        TestSupport.waitFor(() -> true);
        // At the server's default version no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());

        // A newer version on the server; finally puts 2.1 back even if an assertion fails, so the
        // newer version does not stay in the state.
        TestSupport.server().state.latestVersion = "2.2";
        try {
            LoginActivity activity = open("733445566");
            TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog storeDialog = ShadowDialog.getLatestDialog();
            assertEquals("تحديث متاح", shadowOf(storeDialog).getTitle());
            // While the update is pending, login starts nothing and shows another dialog on top of
            // the store dialog.
            assertNull(login(activity, "sara123456"));
            assertNotSame(storeDialog, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            TestSupport.server().state.latestVersion = "2.1";
        }
    }

    @Test
    public void callAndWhatsAppButtonsUseTheSupportNumbers() {
        LoginActivity activity = open("733445566");
        // One button dials the number in R.string.arName; the other opens the WhatsApp send URL
        // with R.string.contact_nums and a text parameter.
        activity.binding.arabicButton.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + activity.getString(R.string.arName), dial.getDataString());

        activity.binding.englishButton.performClick();
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertTrue(whatsApp.getDataString().startsWith("http://api.whatsapp.com/send?phone=" + activity.getString(R.string.contact_nums) + "&text="));
    }

    @Test
    public void screenShowsBannerSavedUserNameAndChosenLanguage() {
        // The language is saved before the screen opens, so its configuration comes up English and
        // left to right.
        SettingUtil.getInstance().setLanguage("en");
        LoginActivity activity = open("733445566");
        assertEquals(2, activity.binding.banner.getRealCount());
        assertNotNull(activity.binding.banner.getIndicator());
        // The user name field is filled from the signed-in account.
        assertEquals("sara", activity.binding.userNameInput.getText().toString());
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, activity.getResources().getConfiguration().getLayoutDirection());
    }
}
