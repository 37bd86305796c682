/*
 * Hilt-injected screen where the user enters a phone number, built on InjectableCheckPhoneActivity
 * with CheckPhoneViewModel and EditFormBindingBase. initViews colours the system bars, points the
 * toolbar for the current locale, and wires the next button, the view model's status events and a
 * navigation callback toward LoginActivity through dispatcher objects that each receive this
 * activity. It also hands the agreement button to AgreementClickListener. Font and language are
 * loaded from SettingUtil before the base context is attached, and both the toolbar home button
 * and the system back button close the screen.
 */
package ebs.apps.android.exchange.express.app.check_phone_number;

import app.databinding.EditFormBindingBase;

import app.dispatch.MessageCallbacks;
import app.dispatch.ResultCallbacks;

import app.verification.InjectableCheckPhoneActivity;
import ui.handlers.CheckPhoneViewModel;
import ui.handlers.DispatchClickListener;

import app.locale.LocaleUtil;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import dagger.hilt.android.AndroidEntryPoint;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

@AndroidEntryPoint
public class CheckPhoneActivity extends InjectableCheckPhoneActivity<CheckPhoneViewModel,EditFormBindingBase> {

    public static final int requestCode=0;

    @Override
    public final int getLayoutId()
    {
        return R.layout.activity_check_phone;
    }
    @Override
    public final void initViews()
    {

        setSupportActionBar(binding.toolbar);
        Window window=getWindow();
        // The system-bar background flag must be set, and translucent status cleared, for the two
        // bar colours set below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.yellowFACA1C));
        window.setStatusBarColor(getResources().getColor(R.color.yellowFACA1C));
        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Only the "en" locale gets a left-to-right toolbar. Every other locale gets right-to-left
        // with the other back icon.
        if(LocaleUtil.isLocale("en"))
        {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_ar);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        else
        {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        binding.nextButton.setOnClickListener(new DispatchClickListener(0,this));

        // Observing with this activity as lifecycle owner means status events are delivered only
        // while the screen is at least started, and the observer is removed when it is destroyed.
        viewModel.getStatusEvent().observe(CheckPhoneActivity.this, new ResultCallbacks(1,this));

        navigateWithCallbacks(new MessageCallbacks(1,this), LoginActivity.class);

        binding.newAccountText.setText(getResources().getString(R.string.agree_with_conditions));
        binding.agreementButton.setVisibility(View.VISIBLE);
        binding.agreementButton.setOnClickListener(new AgreementClickListener(this));
    }

    @Override
    public final void attachBaseContext(Context newBase)
    {
        // Both fields are assigned before super.attachBaseContext, so they already hold the saved
        // settings while the base class attaches the context.
        fontName= SettingUtil.getInstance().getFontName();
        language=SettingUtil.getInstance().getLanguage();
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onBackPressed()
    {
        finish();
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Returns true for every item, so all menu selections count as handled, though only the
        // home/up item triggers an action.
        int id = item.getItemId();
        if (id == android.R.id.home)
            onBackPressed();
        return true;
    }
}
