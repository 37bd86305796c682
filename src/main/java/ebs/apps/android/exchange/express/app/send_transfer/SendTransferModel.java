/*
 * Sends one request string to the server through the ApiService Retrofit interface and returns a
 * LiveData that starts at a loading resource and is later filled by a ResourceCallback. Building
 * the model also prepares the cache repository when a repository manager is given.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import app.repository.RepositoryManager;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;

import app.model2.BaseModel;

public final class SendTransferModel extends BaseModel {
    public final RepositoryManager context;

    public SendTransferModel(RepositoryManager context) {
        super(context);
        this.context = context;
        if (context != null) {
            LoadCacheRepository.getInstance(context);
        }
    }

    public final MutableLiveData sendRequest(String data) {
        final MutableLiveData liveData = new MutableLiveData<>();

        liveData.postValue(Resource.loading());
        // enqueue returns at once, so the caller gets liveData before any reply arrives.
        getRetrofitService(ApiService.class).sendRequest(data).enqueue(new ResourceCallback(liveData));

        return liveData;
    }

}
