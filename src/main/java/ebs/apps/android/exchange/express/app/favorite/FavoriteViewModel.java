/*
 * Builds one form request to the favourites service for any operation. The request carries the
 * favourite's fields plus the session values read from SettingUtil at call time. The answer goes
 * from the Retrofit callback into a Resource LiveData that starts in loading, then through a
 * SyncResourceObserver into the returned MediatorLiveData of text.
 */
package ebs.apps.android.exchange.express.app.favorite;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.dispatch.ResourceResponseCallback;
import app.dispatch.SyncResourceObserver;
import app.model2.BaseModel;
import app.model2.BaseViewModel;
import app.request.RequestParams;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.data.database.entity.FavoriteDb;

import javax.inject.Inject;

/**
 * View model of the favourites dialog: adds, deletes and lists the account's favourites on the
 * server.
 */
@HiltViewModel
public class FavoriteViewModel extends BaseViewModel<FavoriteModel> {
    // Operation of a list request (Add is 1, Delete 2).
    public static final String SYNC = "0";

    @Inject
    public FavoriteViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    // The reply is the service's text: the new ID for Add, the favourites list for SYNC.
    public MediatorLiveData<String> request(FavoriteDb favorite, String operation) {
        // Every field is sent for every operation. The ID goes through String.valueOf, so even a
        // SYNC request built from a new FavoriteDb carries an ID value.
        RequestParams params = new RequestParams();
        params.put("Operation", operation);
        params.put("ID", String.valueOf(favorite.getID()));
        params.put("Name", favorite.getName());
        params.put("Data", favorite.getData());
        params.put("Type", favorite.getType());
        params.put("Notes", favorite.getNotes());
        params.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
        params.put("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
        params.put("SessionID", SettingUtil.getInstance().getId());
        params.put("AccessToken", SettingUtil.getInstance().getAccessToken());
        MutableLiveData response = new MutableLiveData<>();
        // Marks the request as loading before the call is enqueued.
        response.postValue(Resource.loading());
        getModel().getRetrofitService(ApiService.class).favorites(params).enqueue(new ResourceResponseCallback(response, 2));
        MediatorLiveData<String> result = new MediatorLiveData<>();
        // The caller sees only this result. A MediatorLiveData listens to its sources only while
        // it has an active observer, so the caller must observe it for the reply to arrive.
        result.addSource(response, new SyncResourceObserver(this, result, 3));
        return result;
    }
}
