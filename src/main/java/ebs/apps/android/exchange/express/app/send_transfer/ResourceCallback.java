/*
 * Bridges an ApiCallback to LiveData: each success or error reply is posted to the given
 * MutableLiveData as a Resource.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;

import app.network.ApiCallback;

public final class ResourceCallback extends ApiCallback<String> {
    public final MutableLiveData result;

    public ResourceCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(Object response) {
        // A null response is reported as failure, not success.
        result.postValue(response != null ? Resource.success(response) : Resource.failure(null));
    }

    @Override
    public final void onError(Throwable throwable) {
        // postValue lets both callbacks run off the main thread; observers receive the value later
        // on the main thread.
        result.postValue(Resource.error(throwable));
    }
}
