/*
 * View model that starts one sync request per lookup table and merges all their reply streams into
 * a single MediatorLiveData. Each request carries the table's key id plus session values read from
 * SettingUtil. A RequestCallback delivers the reply into that table's own MutableLiveData, which
 * the merged result watches through a SyncResourceObserver. The caller must observe the returned
 * LiveData, because a mediator's sources are only observed while it has an active observer.
 */
package sync;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.dispatch.SyncResourceObserver;
import app.express.callbacks.RequestCallback;
import app.model2.BaseModel;
import app.model2.BaseViewModel;
import app.request.RequestParams;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.bean.new_bean.SyncDataModel;

import java.util.List;

import javax.inject.Inject;

/**
 * View model of SyncDataActivity: downloads lookup tables as Home's start-up sync does.
 */
@HiltViewModel
public class SyncDataPresenter extends BaseViewModel<BaseModel> {

    @Inject
    public SyncDataPresenter(Application application, BaseModel model) {
        super(application, model);
    }

    // One GetSyncData request per table; RequestCallback writes each reply into Room.
    public MediatorLiveData<DataList> syncData(List<SyncDataModel> items) {
        MediatorLiveData<DataList> result = new MediatorLiveData<>();
        // An empty list queues no request and returns a LiveData with no sources, which never
        // emits.
        for (SyncDataModel item : items) {
            String num = String.valueOf(item.getKeyID());
            RequestParams params = new RequestParams();
            params.put("Num", num);
            params.put("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
            params.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
            params.put("SessionID", SettingUtil.getInstance().getId());
            params.put("AccessToken", SettingUtil.getInstance().getAccessToken());
            MutableLiveData response = new MutableLiveData<>();
            // The loading state is posted before the call is queued, so each table's stream starts
            // out as loading.
            response.postValue(Resource.loading());
            getModel().getRetrofitService(ApiService.class).getSyncData(params)
                    .enqueue(new RequestCallback(getModel(), response, num));
            // Each table's stream becomes a separate source of the same result, and each source
            // gets its own observer built with the same arguments.
            result.addSource(response, new SyncResourceObserver(this, result, 2));
        }
        return result;
    }
}
