package ebs.apps.android.exchange.express.app.check_phone_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        return TestSupport.open(TestSupport.next(CheckPhoneActivityTest.send(PHONE)));
    }

    @Test
    public void sentCodeRegistersDeviceAndOpensLogin() throws Exception {
        VerifyActivity activity = open();
        activity.binding.r.setText(TestSupport.server().state.lastCode(PHONE));
        activity.binding.p.performClick();
        TestSupport.waitFor(() -> activity.isFinishing());
        assertEquals("LoginActivity", TestSupport.screen(shadowOf(activity).getNextStartedActivity()));
        assertTrue(SettingUtil.getInstance().getISRegisterAccount());
        assertEquals(PHONE, CryptoUtil.decrypt(SettingUtil.getInstance().getPhoneNumber(), NativeLibrary.getInstance().getKey()));
        assertNull(TestSupport.server().state.lastCode(PHONE));
    }

    @Test
    public void wrongCodeIsRefused() {
        VerifyActivity activity = open();
        String code = TestSupport.server().state.lastCode(PHONE);
        activity.binding.r.setText(code.equals("000000") ? "000001" : "000000");
        activity.binding.p.performClick();
        TestSupport.waitForToast("كود التحقق غير صحيح");
        assertFalse(activity.isFinishing());
        assertFalse(SettingUtil.getInstance().getISRegisterAccount());
        assertEquals(code, TestSupport.server().state.lastCode(PHONE));
    }

    @Test
    public void resendSendsNewCodeAndChangeNumberGoesBack() {
        VerifyActivity activity = open();
        String first = TestSupport.server().state.lastCode(PHONE);
        assertFalse(activity.binding.o.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(activity.binding.o.isEnabled());
        activity.binding.o.performClick();
        TestSupport.waitFor(() -> !activity.binding.o.isEnabled());
        assertNotEquals(first, TestSupport.server().state.lastCode(PHONE));
        activity.binding.n.performClick();
        assertEquals("CheckPhoneActivity", TestSupport.screen(shadowOf(activity).getNextStartedActivity()));
        assertFalse(SettingUtil.getInstance().getIsCheckedPhone());
    }
}
