/*
 * API callback for the SMS code check. It turns the reply into a Resource posted to the caller's
 * LiveData and, when the code is accepted, saves the phone number and the registered flag.
 */
package ui.handlers;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestCheckSMSCode;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckSMSCode;

/**
 * Reply of checkSmsCode. An accepted code registers this device: the phone is kept encrypted (as
 * sent) and IsRegisterAccount is set, so the next start goes to Login.
 */
public final class CodeSubmitCallback extends ApiCallback<ResponseCheckSMSCode> {
    public final RequestCheckSMSCode request;
    public final MutableLiveData liveData;

    public CodeSubmitCallback(RequestCheckSMSCode request, MutableLiveData liveData) {
        this.request = request;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object response) {
        ResponseCheckSMSCode code = (ResponseCheckSMSCode) response;
        // A null body is posted as a failure with no cause, and nothing is saved.
        if (code == null) {
            liveData.postValue(Resource.failure(null));
            return;
        }
        // A rejected code still posts success with the reply, so the result flag travels inside
        // the success value.
        if (code.getResultSMSCode()) {
            // Settings are saved before posting, so an observer that reacts to the success already
            // sees the registered flag.
            SettingUtil.getInstance().setPhoneNumber(request.getPhoneNumber());
            SettingUtil.getInstance().setIsRegisterAccount(true);
        }
        liveData.postValue(Resource.success(code));
    }

    @Override
    public void onError(Throwable e) {
        // Errors are posted as an error Resource and the settings are left unchanged.
        liveData.postValue(Resource.error(e));
    }
}
