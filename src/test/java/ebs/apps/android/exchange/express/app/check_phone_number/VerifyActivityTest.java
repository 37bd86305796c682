/*
 * Robolectric tests that drive the phone verification screen against the test server. Each test
 * reaches the screen through the phone check, or by writing a number into settings and opening the
 * screen directly. It then types a code and clicks. Results are read from the next started
 * activity, the SettingUtil flags and encrypted phone, and the last code the server holds for the
 * number.
 */
package ebs.apps.android.exchange.express.app.check_phone_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.crypto.CryptoUtil;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {
    private static final String PHONE = "733445566";

    /** The verify screen as the phone check opens it, after the stand-in sent the code. */
    private static VerifyActivity open() {
        // Runs the phone check for PHONE, then opens the activity that check started next as the
        // verify screen, so the server already holds a code for PHONE.
        return TestSupport.open(TestSupport.next(CheckPhoneActivityTest.send(PHONE)));
    }

    @Test
    public void sentCodeRegistersDeviceAndOpensLogin() throws Exception {
        VerifyActivity activity = open();
        activity.binding.codeInput.setText(TestSupport.server().state.lastCode(PHONE));
        activity.binding.verifyButton.performClick();
        // The result arrives after the click returns, so the test polls until the screen finishes
        // instead of asserting at once.
        TestSupport.waitFor(() -> activity.isFinishing());
        assertEquals("LoginActivity", TestSupport.screen(shadowOf(activity).getNextStartedActivity()));
        assertTrue(SettingUtil.getInstance().getISRegisterAccount());
        // The stored phone is encrypted with the native library's key, and decrypting it must give
        // back the plain number.
        assertEquals(PHONE, CryptoUtil.decrypt(SettingUtil.getInstance().getPhoneNumber(), NativeLibrary.getInstance().getKey()));
        // A successful check leaves the server with no code for PHONE, so the same code cannot
        // pass a second time.
        assertNull(TestSupport.server().state.lastCode(PHONE));
    }

    @Test
    public void wrongCodeIsRefused() {
        VerifyActivity activity = open();
        String code = TestSupport.server().state.lastCode(PHONE);
        // Picks a code that surely differs from the sent one: a sent "000000" gives "000001", and
        // any other code, such as "482913", gives "000000".
        activity.binding.codeInput.setText(code.equals("000000") ? "000001" : "000000");
        activity.binding.verifyButton.performClick();
        TestSupport.waitForToast("كود التحقق غير صحيح");
        assertFalse(activity.isFinishing());
        assertFalse(SettingUtil.getInstance().getISRegisterAccount());
        // A refused attempt leaves the server's code as it was, so the right code can still be
        // typed afterwards.
        assertEquals(code, TestSupport.server().state.lastCode(PHONE));
    }

    /** The built-in test number and its fixed code go to the server like any other unless a run sets exchange.test.phone. */
    @Test
    public void testNumberIsCheckedByTheServer() {
        TestSupport.server();
        SettingUtil.getInstance().setPhoneNumber("9670000000");
        VerifyActivity activity = TestSupport.open(VerifyActivity.class, new Intent());
        activity.binding.codeInput.setText("123456");
        activity.binding.verifyButton.performClick();
        TestSupport.waitForToast("كود التحقق غير صحيح");
        assertFalse(activity.isFinishing());
        assertFalse(SettingUtil.getInstance().getISRegisterAccount());
    }

    @Test
    public void resendSendsNewCodeAndChangeNumberGoesBack() {
        VerifyActivity activity = open();
        String first = TestSupport.server().state.lastCode(PHONE);
        assertFalse(activity.binding.resendButton.isEnabled());
        // The resend button starts disabled, and moving the main looper's clock on by 61 seconds
        // lets its wait run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(activity.binding.resendButton.isEnabled());
        activity.binding.resendButton.performClick();
        TestSupport.waitFor(() -> !activity.binding.resendButton.isEnabled());
        assertNotEquals(first, TestSupport.server().state.lastCode(PHONE));
        activity.binding.changeNumberButton.performClick();
        assertEquals("CheckPhoneActivity", TestSupport.screen(shadowOf(activity).getNextStartedActivity()));
        // Going back to change the number also clears the checked-phone flag.
        assertFalse(SettingUtil.getInstance().getIsCheckedPhone());
    }
}
