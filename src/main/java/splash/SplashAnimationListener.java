/*
 * Listens to the splash logo animation and, when it ends, picks the next screen from two saved
 * flags, then closes the splash screen. Start and repeat events are ignored.
 */
package splash;

import android.view.animation.Animation;

import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.splash.SplashActivity;

// Opens the next screen of the registration chain when the logo animation ends.
public final class SplashAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SettingUtil settings = SettingUtil.getInstance();
        // The phone check comes first: an unchecked phone goes to CheckPhoneActivity, and a
        // checked but unregistered one goes to VerifyActivity. Login opens only when both flags
        // are set.
        if (!settings.getIsCheckedPhone()) {
            activity.openActivity(CheckPhoneActivity.class);
        } else if (!settings.getISRegisterAccount()) {
            activity.openActivity(VerifyActivity.class);
        } else {
            activity.openActivity(LoginActivity.class);
        }
        // Finishing the splash after the next screen starts removes it from the task, so Back does
        // not return to it.
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
