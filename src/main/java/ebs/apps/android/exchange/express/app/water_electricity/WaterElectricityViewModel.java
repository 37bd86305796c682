/*
 * Model for water and electricity bills that wraps each Retrofit call in a MutableLiveData of
 * Resource values. Each method posts a loading Resource, enqueues the call with a ResourceEmitter
 * that delivers the outcome into the same LiveData, and returns that LiveData at once. Callers
 * therefore observe loading first and the result later.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import app.model2.BaseModel;

import app.express.callbacks.ResourceEmitter;

import app.repository.RepositoryManager;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;

public final class WaterElectricityViewModel extends BaseModel {
    public final RepositoryManager repository;

    public WaterElectricityViewModel(RepositoryManager networkServiceModel) {
        super(networkServiceModel);
        this.repository = networkServiceModel;

        // A null RepositoryManager skips initializing the LoadCacheRepository singleton.
        if (networkServiceModel != null) {
            LoadCacheRepository.getInstance(networkServiceModel);
        }
    }

    
    /**
     * The argument is a full serialized request string, not a bill type; BillSearchClickListener
     * passes its Bill_Search request here.
     */
    public final MutableLiveData fetchBranches(final String billType) {
        MutableLiveData resultLiveData = new MutableLiveData<>();

        resultLiveData.postValue(Resource.loading());

        ApiService waterApi = getRetrofitService(ApiService.class);
        waterApi.query(billType).enqueue(new ResourceEmitter(resultLiveData, 3));

        return resultLiveData;
    }

    public final MutableLiveData fetchBills(final String billType) {
        MutableLiveData resultLiveData = new MutableLiveData<>();

        resultLiveData.postValue(Resource.loading());

        ApiService waterApi = getRetrofitService(ApiService.class);
        // Same as fetchBranches except for the ResourceEmitter's second argument.
        waterApi.query(billType).enqueue(new ResourceEmitter(resultLiveData, 4));

        return resultLiveData;
    }

    /**
     * Sends a bill payment (op Add of a WaterBillRequest or ElectricityRequest).
     */
    public final MutableLiveData executeOperation(final String requestInfo) {
        MutableLiveData resultLiveData = new MutableLiveData<>();

        resultLiveData.postValue(Resource.loading());

        getRetrofitService(ApiService.class).sendRequest(requestInfo).enqueue(new ResourceEmitter(resultLiveData, 3));

        return resultLiveData;
    }
}
