/*
 * Base view model that keeps the model cast to its generic type and three event holders.
 * updateStatus and sendMessage write to those holders, and activities read them through the
 * getters.
 */
package app.model2;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.events.MessageEvent;
import app.events.StatusEvent;

/**
 * Base of the screens' view models: holds the model and the status, message and loading events
 * the base activity observes.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver {
    public final M model;
    public final StatusEvent statusEvent = new StatusEvent();
    public final MessageEvent<String> messageEvent = new MessageEvent<>();
    public final MessageEvent<Boolean> loadingEvent = new MessageEvent<>();

    @SuppressWarnings("unchecked")
    public BaseViewModel(@NonNull Application application, BaseModel model) {
        super(application);
        // Unchecked cast: a model of the wrong subclass is not caught here, only later where a
        // subclass uses it as M.
        this.model = (M) model;
    }

    public BaseViewModel(@NonNull Application application) {
        // Leaves model null, so getModel returns null for view models built this way.
        this(application, null);
    }

    public M getModel() {
        return model;
    }

    public StatusEvent getStatusEvent() {
        return statusEvent;
    }

    public MessageEvent<String> getMessageEvent() {
        return messageEvent;
    }

    public MessageEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public void updateStatus(int status) {
        statusEvent.setStatus(status);
    }

    public void sendMessage(String message) {
        // setValue only on the main thread; other threads use postValue, which delivers the
        // message later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) messageEvent.setValue(message);
        else messageEvent.postValue(message);
    }

    public void sendMessage(int resId) {
        // Looks the id up in the application's resources, then follows the same thread rule.
        sendMessage(getApplication().getString(resId));
    }
}
