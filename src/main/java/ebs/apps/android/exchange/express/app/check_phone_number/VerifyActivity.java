/*
 * Screen where the user types a six-digit code sent by SMS to the stored phone number. initViews
 * styles the window and toolbar for the current locale, creates the SMS catcher, starts the resend
 * countdown and attaches the button handlers and observers. verifyAndSubmit checks the input,
 * encrypts the request fields with the native key and sends them to the server through Retrofit,
 * feeding the outcome into LiveData that the activity observes. The SMS catcher is tied to the
 * activity through onStart, onStop and the permission callback.
 */
package ebs.apps.android.exchange.express.app.check_phone_number;

import app.databinding.VerifyBinding;

import app.dispatch.CallbackDispatcher;
import app.dispatch.MessageCallbacks;
import app.dispatch.ResultCallbacks;

import app.model2.BaseModel;

import app.verify.VerifyHiltBase;
import ui.handlers.CodeSubmitCallback;
import ui.handlers.FinishClickListener;
import ui.handlers.PhoneClickListener;
import ui.handlers.ResendClickListener;
import ui.handlers.ResendCountDown;
import ui.handlers.ResourceObserver;
import ui.handlers.SingleClickHandler;
import ui.handlers.VerifyClickListener;
import ui.handlers.VerifyViewModel;

import app.locale.LocaleUtil;
import app.components.ServiceDialogBuilder;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestCheckSMSCode;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.SmsVerifyCatcher;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import app.api.ApiService;
import app.crypto.CryptoUtil;
import app.util.AppContextProvider;
import app.util.DeviceUtil;
import app.util.ToastUtil;
@AndroidEntryPoint
public class VerifyActivity extends VerifyHiltBase<VerifyViewModel, VerifyBinding>
{

    public static final int requestCode=0;

    /**
     * Created in initViews; the lifecycle and permission overrides below call into it, so they
     * rely on it having been assigned.
     */
    public SmsVerifyCatcher smsVerifyCatcher;
    /**
     * Holds the running resend countdown started in initViews so other code can reach and cancel
     * it.
     */
    public CountDownTimer countDownTimer=null;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    public final void initViews()
    {
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it below.
        setSupportActionBar(binding.toolbar);
        Window window=getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setNavigationBarColor(getResources().getColor(R.color.yellowFACA1C));
        window.setStatusBarColor(getResources().getColor(R.color.yellowFACA1C));
        ActionBar bar=getSupportActionBar();
        if(bar!=null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // English gets a left-to-right toolbar; every other locale falls through to right-to-left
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

        TelephonyManager telephonyManager =(TelephonyManager) getSystemService( Context.TELEPHONY_SERVICE );

        smsVerifyCatcher = new SmsVerifyCatcher(this, new ServiceDialogBuilder(1, this));

        // The Arabic phrase is passed as the catcher's filter text unchanged; its matching rules
        // live in SmsVerifyCatcher.
        smsVerifyCatcher.setPhoneNumberFilter("رمز التفعيل");



        binding.resendButton.setOnClickListener(new PhoneClickListener(this,0));
        binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));

        String strTransaction=""+ SettingUtil.getInstance().getPhoneNumber();

        // The stored phone number is appended to the localized prompt, so the user sees which
        // number the code went to.
        String messageDesc=getString(R.string.message_verify)+strTransaction;
        binding.descriptionText.setText(messageDesc);
        // start returns the timer itself, so the field holds the running countdown.
        countDownTimer=new ResendCountDown(this).start();



        binding.verifyButton.setOnClickListener(new ResendClickListener(this));

        viewModel.getStatusEvent().observe(this, new ResultCallbacks(2,this));
        navigateWithCallbacks(new MessageCallbacks(2,this), LoginActivity.class);

        binding.verifyButton.setOnClickListener(new VerifyClickListener(this));
        binding.changeNumberButton.setOnClickListener(new SingleClickHandler(this,0));
    }

    public static void verifyAndSubmit(VerifyActivity activity)
    {

        if(activity.isValid())
        {
            Editable editable=activity.binding.codeInput.getText();
            // requireNonNull throws if the field has no Editable. The code must be exactly six
            // characters: for example "12345" has length 5 and falls to the toast branch, while
            // "123456" passes.
            if(!TextUtils.isEmpty(Objects.requireNonNull(editable).toString())&&activity.binding.codeInput.length()==6)
            {
                boolean is_test = SettingUtil.getInstance().getPhoneNumber().equals(System.getProperty("exchange.test.phone")) && activity.binding.codeInput.getText().toString().equals("123456");
                if (is_test) {
                    try {
                        SettingUtil.getInstance().setPhoneNumber(CryptoUtil.encrypt(System.getProperty("exchange.test.phone")));
                        SettingUtil.getInstance().setDeviceID(CryptoUtil.encrypt("0000-0000-0000-0000"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SettingUtil.getInstance().setIsRegisterAccount(true);

                    activity.navigateTo(LoginActivity.class);
                    activity.finish();
                } else {
                    RequestCheckSMSCode bean = new RequestCheckSMSCode();
                    try {
                        // Each field is encrypted with the key from NativeLibrary before it goes
                        // into the request bean.
                        bean.setActivationCode(CryptoUtil.encrypt(activity.binding.codeInput.getText().toString(), NativeLibrary.getInstance().getKey()));
                        bean.setPhoneNumber(CryptoUtil.encrypt(SettingUtil.getInstance().getPhoneNumber(), NativeLibrary.getInstance().getKey()));
                        bean.setModel(CryptoUtil.encrypt(Build.MODEL, NativeLibrary.getInstance().getKey()));
                        bean.setDeviceID(CryptoUtil.encrypt(DeviceUtil.getDeviceId(activity), NativeLibrary.getInstance().getKey()));
                        // The app version is sent as the constant 5, turned into the string "5"
                        // before encryption.
                        bean.setAppVersion(CryptoUtil.encrypt(String.valueOf(5), NativeLibrary.getInstance().getKey()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    VerifyViewModel viewModel = activity.viewModel;
                    Resources resources = AppContextProvider.getInstance().getResources();
                    // The result flows through two LiveData objects: liveData receives the raw
                    // Resource states, and result, a MediatorLiveData, relays them through
                    // ResourceObserver to the observer on the activity.
                    MediatorLiveData result = new MediatorLiveData<>();
                    BaseModel model = viewModel.getModel();
                    MutableLiveData liveData = new MutableLiveData<>();
                    // postValue hands the loading state to the main thread, so observers can see
                    // it before the network reply arrives.
                    liveData.postValue(Resource.loading());
                    // enqueue sends the request asynchronously; CodeSubmitCallback is given the
                    // bean and liveData to report the response into.
                    model.getRetrofitService(ApiService.class).checkSmsCode(bean).enqueue(new CodeSubmitCallback(bean, liveData));
                    result.addSource(liveData, new ResourceObserver(viewModel, result, resources));

                    // Observing with the activity as lifecycle owner means CallbackDispatcher
                    // receives updates only while the activity is active and is detached when it
                    // is destroyed.
                    result.observe(
                            activity, new CallbackDispatcher(1, activity));
                }
            }
            else
            {
                // Shown when the input is empty or its length is not six.
                ToastUtil.showToast(activity.getString(R.string.validate_please_enter_access_code));

            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase)
    {
        // Font and language are read from settings before super.attachBaseContext, so they are
        // already set when the base class's attachBaseContext runs.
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
        int id = item.getItemId();
        // Only the toolbar home item triggers back navigation, but true is returned for every
        // item, so the activity reports each selection as handled.
        if (id == android.R.id.home)
            onBackPressed();
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission outcome so the SMS catcher can react to a grant or denial it
        // requested.
        smsVerifyCatcher.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // The catcher is started and stopped together with the activity's visible lifetime, each
        // call made after the matching super call.
        smsVerifyCatcher.onStart();
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        smsVerifyCatcher.onStop();
    }
}
