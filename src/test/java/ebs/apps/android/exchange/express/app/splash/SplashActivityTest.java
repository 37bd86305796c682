package ebs.apps.android.exchange.express.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.TestSupport;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * One launcher intent serves every test, since each build only reads it.
     */
    private static final Intent LAUNCH = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    @Test
    public void startShowsLogoAnimationAndCopyrightYear() {
        // Only create() runs, so the animation has not ended and no next screen has been started
        // yet.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, LAUNCH).create();
        SplashActivity activity = controller.get();
        assertNotNull(activity.binding.logoView.getAnimation());
        assertEquals(activity.getString(R.string.copy_right) + " " + Calendar.getInstance().get(Calendar.YEAR),
                activity.binding.copyrightText.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void animationEndOpensTheScreenTheFlagsChoose() {
        // Both flags false lead to CheckPhoneActivity, the phone flag alone to VerifyActivity, and
        // both true to LoginActivity.
        SettingUtil.getInstance().setIsCheckedPhone(false);
        SettingUtil.getInstance().setIsRegisterAccount(false);
        assertEquals("CheckPhoneActivity", nextScreen());
        SettingUtil.getInstance().setIsCheckedPhone(true);
        assertEquals("VerifyActivity", nextScreen());
        SettingUtil.getInstance().setIsRegisterAccount(true);
        assertEquals("LoginActivity", nextScreen());
    }

    private static String nextScreen() {
        SplashActivity activity = TestSupport.open(SplashActivity.class, LAUNCH);
        // After TestSupport.open the splash must already be finishing, and its last started intent
        // names the screen the flags chose.
        assertTrue(activity.isFinishing());
        return TestSupport.screen(shadowOf(activity).getNextStartedActivity());
    }
}
