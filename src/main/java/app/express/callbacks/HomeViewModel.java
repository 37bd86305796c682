/*
 * Home screen view model that asks the sync service for one lookup table and exposes the reply as
 * LiveData. Each getBalances call sends a fresh request and returns a new mediator, so observing
 * one result never triggers another call.
 */
package app.express.callbacks;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.dispatch.ResourceResponseCallback;
import app.model2.BaseViewModel;
import app.request.RequestParams;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.bean.new_bean.SyncDataModel;

public class HomeViewModel extends BaseViewModel<HomeModel> {

    public HomeViewModel(Application application, HomeModel model) {
        super(application, model);
    }

    // The currency price list: the CurrencyPrice table of the sync service.
    public MediatorLiveData<DataList> getBalances() {
        RequestParams params = new RequestParams();
        // Num selects the table by its TableID value as a decimal string. The other four entries
        // come from the stored session in SettingUtil.
        params.put("Num", String.valueOf(SyncDataModel.TableID.CurrencyPrice.getValue()));
        params.put("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
        params.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
        params.put("SessionID", SettingUtil.getInstance().getId());
        params.put("AccessToken", SettingUtil.getInstance().getAccessToken());
        // The raw LiveData is seeded with a loading Resource before the call is enqueued with
        // ResourceResponseCallback kind 1. prices sees it only through the ResourceObserver kind 0
        // source added below.
        MutableLiveData response = new MutableLiveData<>();
        response.postValue(Resource.loading());
        getModel().getRetrofitService(ApiService.class).getSyncData(params).enqueue(new ResourceResponseCallback(response, 1));
        MediatorLiveData<DataList> prices = new MediatorLiveData<>();
        prices.addSource(response, new ResourceObserver(this, prices, 0));
        return prices;
    }
}
