/*
 * Drives the change-password dialog opened from the account screen through its checks. Empty
 * fields, mismatched entries and a too-short password must each be refused without touching the
 * server account. Only a matching entry of sufficient length changes the password, both on the
 * server and in the device's encrypted settings.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.crypto.CryptoUtil;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {

    /** Fills both fields and taps save (a second apart, past the double-tap guard). */
    private static void save(ChangePasswordFragment dialog, String password, String again) {
        // Without moving the clock, successive saves in one test would fall inside the
        // single-click guard and be ignored.
        TestSupport.aSecondLater();
        dialog.binding.passwordEditText.setText(password);
        dialog.binding.confirmPasswordEditText.setText(again);
        dialog.binding.saveButton.performClick();
    }

    @Test
    public void checksBothEntriesThenTheNewPasswordIsTheLoginOne() throws Exception {
        // signIn looks the account up by phone in the shared server state, so the account must be
        // added before signIn runs.
        ServerState.Account account = new ServerState.Account("770016016", "huda", "huda123456", "هدى سالم", "1016");
        TestSupport.server().state.add(account);
        TestSupport.signIn(account.phone);
        AccountInfoActivity info = TestSupport.open(AccountInfoActivity.class, new Intent());
        info.binding.editButton.performClick();
        // The dialog reaches the fragment manager after the click, so the test waits for a
        // fragment and takes the first one as the dialog.
        TestSupport.waitFor(() -> !info.getSupportFragmentManager().getFragments().isEmpty());
        ChangePasswordFragment dialog = (ChangePasswordFragment) info.getSupportFragmentManager().getFragments().get(0);

        save(dialog, "", "");
        assertEquals("هذا الحقل مطلوب", String.valueOf(dialog.binding.passwordLayout.getError()));
        save(dialog, "abc12345", "abc12346");
        assertEquals("كلمتا المرور غير متطابقتين", ShadowToast.getTextOfLatestToast());
        // Four characters, under the minimum length the message names.
        save(dialog, "ab12", "ab12");
        assertEquals("قم بكتابة كلمة مرور قوية على الأقل طولها أكبر من 6", ShadowToast.getTextOfLatestToast());
        // None of the three refused attempts reached the server: the stored password is still the
        // original one.
        assertEquals("huda123456", account.password);

        save(dialog, "huda654321", "huda654321");
        TestSupport.waitForToast("تم تغيير كلمة المرور بنجاح");
        // the server's login now compares with the new password; the device keeps it for the password dialog
        assertEquals("huda654321", account.password);
        // signIn stored the device copy encrypted with the native key, so it is decrypted with
        // that same key before comparing.
        assertEquals("huda654321", CryptoUtil.decrypt(SettingUtil.getInstance().getPassword(), NativeLibrary.getInstance().getKey()));
    }
}
