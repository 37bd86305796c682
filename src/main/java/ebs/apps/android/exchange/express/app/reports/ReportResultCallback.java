/*
 * Adapts a string ResultObserver to a MutableLiveData of Resource values. A non-null result
 * becomes Resource.success, a null result becomes Resource.failure(null), and an error becomes
 * Resource.error.
 */
package ebs.apps.android.exchange.express.app.reports;

import androidx.lifecycle.MutableLiveData;

import app.observer.ResultObserver;
import ebs.apps.android.core.data.bean.Resource;

/**
 * Posts the string result of a request to the given live data.
 */
public final class ReportResultCallback extends ResultObserver<String> {
    public final MutableLiveData liveData;

    public ReportResultCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onSuccess(Object o) {
        // A result that is not a String throws ClassCastException here.
        String result = (String) o;
        if (result != null) {
            // postValue lets this run off the main thread. LiveData delivers only the latest
            // posted value on the main thread, so posts made in quick succession may merge.
            liveData.postValue(Resource.success(result));
        } else {
            liveData.postValue(Resource.failure(null));
        }
    }

    @Override
    public final void onError(Throwable t) {
        liveData.postValue(Resource.error(t));
    }
}
