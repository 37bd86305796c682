/*
 * Only a namespace for ErrorCallback, which MessageObserver calls with each message.
 */
package app.events;

/**
 * Callbacks a screen passes to observeMessage.
 */
public final class Messages {

    public interface ErrorCallback {
        void onError(String message);
    }
}
