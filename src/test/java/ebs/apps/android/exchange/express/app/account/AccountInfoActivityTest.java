/*
 * Checks the account screen against a signed-in account. The name, user name, phone and account
 * number shown must match what signIn stored, and a QR bitmap must be drawn. Logout must remove
 * the server session, clear the stored id and open login with the task cleared.
 */
package ebs.apps.android.exchange.express.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import stubs.server.ServerState;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoActivityTest {

    /** The account screen as Home's menu opens it. */
    private static AccountInfoActivity open() {
        // An explicit intent that names the class, as a menu entry would start it.
        return TestSupport.open(AccountInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountInfoActivity.class));
    }

    @Test
    public void showsTheAccountAndItsQr() {
        ServerState.Account account = TestSupport.signIn("733445566");
        AccountInfoActivity activity = open();
        assertEquals(account.fullName, activity.binding.nameText.getText().toString());
        assertEquals(account.userName, activity.binding.userNameText.getText().toString());
        assertEquals(account.phone, activity.binding.phoneText.getText().toString());
        assertEquals(account.accountNumber, activity.binding.accountText.getText().toString());
        // Only checks that a bitmap exists; the cast fails if the image holds another kind of
        // drawable.
        assertNotNull(((BitmapDrawable) activity.binding.qrImage.getDrawable()).getBitmap());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        TestSupport.signIn("771234567");
        // The session id is read before logout, because logout clears it in the settings.
        String session = SettingUtil.getInstance().getId();
        AccountInfoActivity activity = open();
        activity.binding.logoutButton.performClick();
        // Logout finishes only after its request returns, so the test waits for finishing instead
        // of asserting at once.
        TestSupport.waitFor(activity::isFinishing);
        assertFalse(TestSupport.server().state.sessions.containsKey(session));
        assertEquals("", SettingUtil.getInstance().getId());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK must be set, so the account screen and those beneath it do not remain behind
        // login.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
