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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.crypto.CryptoUtil;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {
    private static final String PHONE = "733445566";

    /** The verify screen as the phone check opens it, after the stand-in sent the code. */
    private static VerifyActivity open() {
        CheckPhoneActivity check = CheckPhoneActivityTest.send(PHONE);
        TestSupport.waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(VerifyActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
    }

    private static String nextScreen(VerifyActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void sentCodeRegistersDeviceAndOpensLogin() throws Exception {
        VerifyActivity activity = open();
        activity.binding.r.setText(TestSupport.server().state.lastCode(PHONE));
        activity.binding.p.performClick();
        TestSupport.waitFor(() -> activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextScreen(activity));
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
        TestSupport.waitFor(() -> "كود التحقق غير صحيح".equals(ShadowToast.getTextOfLatestToast()));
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
        assertEquals(CheckPhoneActivity.class.getName(), nextScreen(activity));
        assertFalse(SettingUtil.getInstance().getIsCheckedPhone());
    }
}
