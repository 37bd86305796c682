/*
 * Each call returns a fresh MutableLiveData that first holds a loading Resource and then receives
 * the result when the enqueued Retrofit call finishes through ResourceCallback. Callers must
 * observe the returned object, because every call makes a new one.
 */
package app.listeners2;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.dispatch.ResourceCallback;
import app.model2.BaseModel;
import app.repository.RepositoryManager;

import ebs.apps.android.core.data.bean.Resource;

/**
 * Model of the buy/sell currency screens: the price query and the order itself, both op-envelopes.
 */
public final class BuyCurrencyModel extends BaseModel {

    public BuyCurrencyModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // showBuyPriceCurrency / showSellPriceCurrency
    public final MutableLiveData callMethod(String requestInfo) {
        MutableLiveData liveData = new MutableLiveData<>();
        // postValue, not setValue, so this may run off the main thread; the loading value is
        // delivered asynchronously.
        liveData.postValue(Resource.loading());
        // Both methods pass the same second ResourceCallback argument, 3.
        getRetrofitService(ApiService.class).callMethod(requestInfo).enqueue(new ResourceCallback(liveData, 3));
        return liveData;
    }

    // op Add of a BuySellRequest
    public final MutableLiveData addOperation(String requestInfo) {
        MutableLiveData liveData = new MutableLiveData<>();
        liveData.postValue(Resource.loading());
        // Same flow as callMethod, but through the sendRequest endpoint.
        getRetrofitService(ApiService.class).sendRequest(requestInfo).enqueue(new ResourceCallback(liveData, 3));
        return liveData;
    }
}
