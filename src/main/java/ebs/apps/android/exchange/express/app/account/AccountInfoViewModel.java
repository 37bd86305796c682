/*
 * Builds and sends the logout request and turns its Resource stream into a LiveData of the
 * service's reply text. The request carries the stored session id, the encrypted device id and the
 * phone number. ResourceResponseCallback fills a Resource LiveData from the Retrofit call, and
 * SyncResourceObserver forwards that into the returned MediatorLiveData.
 */
package ebs.apps.android.exchange.express.app.account;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.dispatch.ResourceResponseCallback;
import app.dispatch.SyncResourceObserver;
import app.model2.BaseModel;
import app.model2.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.LogoutObject;

import javax.inject.Inject;

/**
 * View model of the account-info screen (a Hilt view-model key).
 */
@HiltViewModel
public final class AccountInfoViewModel extends BaseViewModel<AccountInfoModel> {
    @Inject
    public AccountInfoViewModel(Application application, BaseModel model) {
        // The injected BaseModel is cast, so it must be an AccountInfoModel or construction throws
        // ClassCastException.
        super(application, (AccountInfoModel) model);
    }

    // Ends the session on the server; the reply is the service's text.
    public MediatorLiveData<String> logout() {
        LogoutObject request = new LogoutObject();
        request.setSessionID(SettingUtil.getInstance().getId());
        request.setDeviceID(SettingUtil.getInstance().getEncryptedDeviceID());
        // The stored phone number is sent through the plain getter, not the decrypted one used on
        // screen.
        request.setPhoneNumber(SettingUtil.getInstance().getPhoneNumber());
        MutableLiveData response = new MutableLiveData<>();
        // Loading is posted first, so observers see it before any reply. postValue delivers it
        // later on the main thread.
        response.postValue(Resource.loading());
        // The call runs asynchronously, and this method returns before any reply arrives.
        getModel().getRetrofitService(ApiService.class).logout(request).enqueue(new ResourceResponseCallback(response, 2));
        MediatorLiveData<String> result = new MediatorLiveData<>();
        // MediatorLiveData forwards the source only while the result has an active observer.
        result.addSource(response, new SyncResourceObserver(this, result, 3));
        return result;
    }
}
