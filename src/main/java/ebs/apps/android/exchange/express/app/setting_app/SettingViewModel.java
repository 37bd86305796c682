/*
 * Sends the typed password and its confirmation to SetNewPassword, after encrypting the user name
 * and both passwords with the key from NativeLibrary. The reply goes from the Retrofit callback
 * into a Resource LiveData that starts in loading. It then passes through SyncResourceObserver
 * into the Boolean result that the caller observes.
 */
package ebs.apps.android.exchange.express.app.setting_app;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.crypto.CryptoUtil;
import app.dispatch.ResourceCallback;
import app.dispatch.SyncResourceObserver;
import app.model2.BaseModel;
import app.model2.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.NewPasswordObject;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

import javax.inject.Inject;

/**
 * View model of the change-password dialog: holds the new password and sends it.
 */
@HiltViewModel
public class SettingViewModel extends BaseViewModel<SettingModel> {
    /**
     * Starts empty and is set by the dialog before changePassword, which encrypts whatever this
     * field holds at that moment.
     */
    public String newPassword = "";

    @Inject
    public SettingViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    // Sent as the password reset sends it (SetNewPassword, fields encrypted); the reply is true
    // when the password was changed.
    public MediatorLiveData<Boolean> changePassword(String rePassword) throws Exception {
        // The same key encrypts all three fields. If getting the key or encrypting throws,
        // changePassword exits before any request is sent.
        String key = NativeLibrary.getInstance().getKey();
        NewPasswordObject request = new NewPasswordObject();
        request.setUserName(CryptoUtil.encrypt(SettingUtil.getInstance().getUserName(), key));
        request.setPassword(CryptoUtil.encrypt(newPassword, key));
        request.setRePassword(CryptoUtil.encrypt(rePassword, key));
        MutableLiveData response = new MutableLiveData<>();
        response.postValue(Resource.loading());
        getModel().getRetrofitService(ApiService.class).setNewPassword(request).enqueue(new ResourceCallback(response, 1));
        MediatorLiveData<Boolean> result = new MediatorLiveData<>();
        result.addSource(response, new SyncResourceObserver(this, result, 0));
        return result;
    }
}
