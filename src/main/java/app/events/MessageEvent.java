/*
 * Every observer is wrapped in SyncResourceObserver kind 5 together with this event, and setValue
 * raises the pending flag before delivering.
 */
package app.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.dispatch.SyncResourceObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that hands each value to one observer once, so a message is not shown again after a
 * configuration change.
 */
public class MessageEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new SyncResourceObserver(this, observer, 5));
    }

    @Override
    public void setValue(T t) {
        // Raised before super.setValue, because observers are dispatched synchronously inside that
        // call. postValue also ends up here on the main thread.
        pending.set(true);
        super.setValue(t);
    }
}
