/*
 * Forwards the single result of an asynchronous call into a MutableLiveData as a Resource. Errors
 * always become Resource.error, a non-null string becomes success, and a null one becomes failure.
 * The kind code changes only the failure message, which is "NOT FOUND" for kind 0 and null for
 * every other kind.
 */
package app.express.callbacks;

import app.observer.ResultObserver;

import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;

public final class ResourceEmitter extends ResultObserver {
    public final int kind;
    public final MutableLiveData liveData;

    public ResourceEmitter(MutableLiveData mutableLiveData, int i) {
        super();
        this.kind = i;
        // postValue may be called off the main thread, and if several values are posted before the
        // main thread runs, observers see only the last one.
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                this.liveData.postValue(Resource.error(th));
                return;
            case 1:
                this.liveData.postValue(Resource.error(th));
                return;
            case 2:
                this.liveData.postValue(Resource.error(th));
                return;
            case 3:
                this.liveData.postValue(Resource.error(th));
                return;
            default:
                this.liveData.postValue(Resource.error(th));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                // A null result is not treated as an error here: it becomes a failure, so
                // observers take their failure path rather than their error path.
                this.liveData.postValue(str != null ? Resource.success(str) : Resource.failure("NOT FOUND"));
                return;
            case 1:
                this.liveData.postValue(str != null ? Resource.success(str) : Resource.failure(null));
                return;
            case 2:
                this.liveData.postValue(str != null ? Resource.success(str) : Resource.failure(null));
                return;
            case 3:
                this.liveData.postValue(str != null ? Resource.success(str) : Resource.failure(null));
                return;
            default:
                this.liveData.postValue(str != null ? Resource.success(str) : Resource.failure(null));
                return;
        }
    }
}
