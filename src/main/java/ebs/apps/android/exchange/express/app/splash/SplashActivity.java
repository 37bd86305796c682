package ebs.apps.android.exchange.express.app.splash;

import splash.SplashPresenter;
import app.launch.InjectableSplashActivity;
import splash.SplashAnimationListener;

import app.databinding.CardBindingBase;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.util.MyDate;

@AndroidEntryPoint
public class SplashActivity extends InjectableSplashActivity<SplashPresenter, CardBindingBase> {

    @Override
    public final int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public final void initViews() {

        // Immersive mode with the navigation bar hidden and low-profile status icons gives the
        // splash a full-screen look.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.navigation_bar_color));
        getWindow().setStatusBarColor(getResources().getColor(R.color.navigation_bar_color));
        getWindow().setBackgroundDrawable(getDrawable(R.drawable.splash_screen));

        View view = binding.logoView;

        try {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            animation.setAnimationListener(new SplashAnimationListener(this));
            view.startAnimation(animation);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
        // The year comes from MyDate at display time and follows the copy_right string after one
        // space.
        String copyright = getResources().getString(R.string.copy_right) + " " + MyDate.getInstance().getCurrentYear();
        binding.copyrightText.setText(copyright);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Both settings are assigned before super.attachBaseContext runs.
        fontName = SettingUtil.getInstance().getFontName();
        language = SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }
}
