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
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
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

    /** The login screen of a registered device, as the splash opens it. */
    private static LoginActivity open(String phone) {
        TestSupport.signIn(phone);
        return Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
    }

    private static Intent login(LoginActivity activity, String password) {
        activity.binding.passwordInput.setText(password);
        activity.binding.loginButton.performClick();
        TestSupport.waitFor(() -> replied(activity.viewModel));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rightPasswordSavesSessionAndOpensHomeWithTiles() {
        LoginActivity activity = open("771234567");
        activity.binding.loginButton.performClick();
        assertNotNull(activity.binding.passwordInput.getError());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the button takes one click a second

        Intent home = login(activity, "ali123456");
        assertEquals("HomeActivity", home.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(12, home.getStringArrayListExtra("listPermission").size());
        assertEquals(12, home.getParcelableArrayListExtra("listPermissionArray").size());
        ServerState.Session session = TestSupport.server().state.sessions.get(SettingUtil.getInstance().getId());
        assertEquals("ali", session.account.userName);
        assertEquals(session.accessToken, SettingUtil.getInstance().getAccessToken());
        assertEquals("علي محمد صالح الحميري", SettingUtil.getInstance().getFullName());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity activity = open("733445566");
        assertNull(login(activity, "wrong-password"));
        assertEquals("اسم المستخدم أو كلمة المرور غير صحيحة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptedFingerprintLogsInWithTheStoredPassword() {
        AndroidKeyStoreProvider.install();
        LoginActivity activity = open("771234567");
        SettingUtil.getInstance().setFingerPrint(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);

        activity.binding.fingerprintButton.performClick();
        assertTrue(activity.authDialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        fingerprints.authenticationSucceeds();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("ali123456", activity.binding.passwordInput.getText().toString());
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordIsResetBySecurityCode() {
        ServerState.Account account = TestSupport.server().state.accounts.get("775556677");
        LoginActivity activity = open("775556677");
        login(activity, "anything");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogOk).performClick();
        TestSupport.waitFor(() -> dialog(activity) != null && dialog(activity).binding != null);
        TextInputBindingBase form = (TextInputBindingBase) dialog(activity).binding;
        String code = TestSupport.server().state.lastCode("775556677");
        assertNotNull(code);

        form.codeInput.setText(code.equals("000000") ? "111111" : "000000");
        form.sendButton.performClick();
        TestSupport.waitFor(() -> replied(dialog(activity).viewModel));
        assertEquals(View.GONE, form.codeLayout.getVisibility());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        form.codeInput.setText(code);
        form.sendButton.performClick();
        TestSupport.waitFor(() -> form.codeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.sendButton.getVisibility());

        form.newPasswordInput.setText("omar123456");
        form.confirmPasswordInput.setText("omar123456");
        form.saveButton.performClick();
        TestSupport.waitFor(() -> "omar123456".equals(account.password) && dialog(activity) == null);
        assertEquals("omar123456", account.password);
    }

    /** The view model's request status has left "loading": the reply has arrived. */
    private static boolean replied(BaseViewModel viewModel) {
        Integer status = viewModel.getStatusEvent().event.getValue();
        return status != null && status != 0;
    }

    private static SendTransferBinding dialog(LoginActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("SendTransferBinding");
        return (SendTransferBinding) fragment;
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        open("733445566");
        TestSupport.waitFor(() -> true);
        assertNull(ShadowDialog.getLatestDialog());

        TestSupport.server().state.latestVersion = "2.2";
        try {
            LoginActivity activity = open("733445566");
            TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog storeDialog = ShadowDialog.getLatestDialog();
            assertEquals("تحديث متاح", shadowOf(storeDialog).getTitle());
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
        TestSupport.signIn("733445566");
        SettingUtil.getInstance().setLanguage("en");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        assertEquals(2, activity.binding.banner.getRealCount());
        assertNotNull(activity.binding.banner.getIndicator());
        assertEquals("sara", activity.binding.userNameInput.getText().toString());
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, activity.getResources().getConfiguration().getLayoutDirection());
    }
}
