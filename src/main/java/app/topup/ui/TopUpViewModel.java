/*
 * Makes sure LoadCacheRepository is set up with the repository manager, then sends request strings
 * through ApiService. sendRequest returns LiveData that starts in the loading state and is updated
 * by ResourceCallback when the call ends.
 */
package app.topup.ui;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.dispatch.ResourceCallback;
import app.model2.BaseModel;
import app.repository.RepositoryManager;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;

/**
 * Model of the top-up screen (the view model is TopUpModel): the Retrofit service and the cached
 * service and offer tables.
 */
public final class TopUpViewModel extends BaseModel {

    public TopUpViewModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
        // A null manager is still passed to super, but the cache repository is not touched.
        if (repositoryManager != null) {
            LoadCacheRepository.getInstance(repositoryManager);
        }
    }

    // An op-envelope CallMethod on the top-up form; the reply is the server's JSON text.
    public final MutableLiveData sendRequest(String request) {
        MutableLiveData liveData = new MutableLiveData<>();
        // postValue lets this run off the main thread; observers see the loading state on a later
        // main-loop pass, not immediately.
        liveData.postValue(Resource.loading());
        getRetrofitService(ApiService.class).sendRequest(request).enqueue(new ResourceCallback(liveData, 3));
        return liveData;
    }
}
