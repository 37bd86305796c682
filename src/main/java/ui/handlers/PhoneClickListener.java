/*
 * Click handler for two screens, chosen by action. Action 0 resends the phone check from the
 * verify screen using the number saved in settings. Each click builds a fresh mediator, whose
 * response flows through PhoneCheckObserver to ActivityCallbacks action 1. Any other action
 * switches the report screen's input to filter mode and opens its filter options.
 */
package ui.handlers;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.adapter.app_adapter.SearchingTypeEnum;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.reports.MainReportActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestSendPhoneNumber;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.R;

import app.model2.BaseActivity;

import app.api.ApiService;

import app.components.SwitchDelegate;

import app.crypto.CryptoUtil;

import app.util.AppContextProvider;
import app.util.DeviceUtil;
import app.util.ToastUtil;
public final class PhoneClickListener implements View.OnClickListener {

    public final int action;
    public final BaseActivity target;

    public PhoneClickListener(BaseActivity baseActivity, int i) {
        this.action = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VerifyActivity verifyActivity = (VerifyActivity) this.target;
                if (verifyActivity.canSubmit()) {
                    // The number comes from settings, where the check-phone screen stored it, not
                    // from a field on this screen; an empty value stops here with a toast.
                    if (SettingUtil.getInstance().getPhoneNumber().isEmpty()) {
                        ToastUtil.show(verifyActivity.getString(R.string.enter_phone_number));
                        return;
                    }
                    RequestSendPhoneNumber body = new RequestSendPhoneNumber();
                    // Encrypted the same way as the first check; if a step throws, the later
                    // fields stay unset and the request is still sent.
                    try {
                        body.setPhoneNumber(CryptoUtil.encrypt(SettingUtil.getInstance().getPhoneNumber(), NativeLibrary.getInstance().b()));
                        body.setModel(CryptoUtil.encrypt(Build.MODEL, NativeLibrary.getInstance().b()));
                        body.setDeviceID(CryptoUtil.encrypt(DeviceUtil.getDeviceId(verifyActivity), NativeLibrary.getInstance().b()));
                        body.setAppVersion(CryptoUtil.encrypt(String.valueOf(5), NativeLibrary.getInstance().b()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Resources resources = AppContextProvider.get().getResources();
                    // The mediator is created per click rather than kept on the view model, and it
                    // is observed with the activity as lifecycle owner, so delivery stops once the
                    // activity is destroyed.
                    MediatorLiveData liveData = new MediatorLiveData<>();
                    VerifyViewModel presenter = verifyActivity.viewModel;
                    VerifyPhoneModel model = presenter.getModel();
                    MutableLiveData<Resource<ResponseCheckPhoneNumber>> newSource = model.result;
                    // Loading is posted before the request is queued, so PhoneCheckObserver
                    // reports that status first.
                    newSource.postValue(Resource.loading());
                    model.getRetrofitService(ApiService.class).sendPhoneNumber(body)
                            .enqueue(new SwitchDelegate(1, model));
                    liveData.addSource(newSource, new PhoneCheckObserver(presenter, liveData, resources));
                    liveData.observe(verifyActivity, new ActivityCallbacks(1, verifyActivity));
                    return;
                }
                return;
            default:
                String reportKey = MainReportActivity.reportId;
                MainReportActivity reportActivity = (MainReportActivity) this.target;
                // The search type, hint and focus are all set before the options sheet opens, so
                // the input is already in filter mode while the user picks.
                reportActivity.searchType = SearchingTypeEnum.SearchingType.Filter.name();
                reportActivity.inputText.setHint(reportActivity.getResources().getString(R.string.select_filter));
                reportActivity.inputText.requestFocus();
                reportActivity.showOptionsSheet(reportActivity.filterOptions);
                return;
        }
    }
}
