/*
 * Wraps a MessageEvent of Integer so that each status reaches a callback once. setStatus may be
 * called from any thread.
 */
package app.events;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

/**
 * The request status of a view model (0 loading, 1 success, 2 failure, 3 error). Not a LiveData
 * itself, so callbacks that are also Observers pick observe(owner, StatusCallback).
 */
public class StatusEvent {
    public final MessageEvent<Integer> event = new MessageEvent<>();

    public void observe(LifecycleOwner owner, StatusCallback callback) {
        event.observe(owner, status -> {
            // Null values are skipped, so the callback only receives codes set through setStatus.
            if (status != null) callback.onDialogAction(status);
        });
    }

    public void observeEvent(LifecycleOwner owner, StatusCallback callback) {
        observe(owner, callback);
    }

    public void setStatus(int status) {
        // On the main thread the value is delivered at once. Other threads must post, and several
        // quick posts can collapse into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) event.setValue(status);
        else event.postValue(status);
    }

    public interface StatusCallback {
        void onDialogAction(int status);
    }
}
