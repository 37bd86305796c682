/*
 * Built per screen with a context, an optional class to open and an error callback. Each non-empty
 * message goes either to that screen or to the callback, never both.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

/**
 * Forwards a view model message to the screen's callback. A message that says the session is no
 * longer valid opens failCls (the login screen) in a new task instead.
 */
public final class MessageObserver implements Observer<String> {
    public static final String UNAUTHORIZED = "Unauthorized";
    public final Context context;
    public final Class<?> failCls;
    public final Messages.ErrorCallback callback;

    public MessageObserver(Context context, Class<?> failCls, Messages.ErrorCallback callback) {
        this.context = context;
        this.failCls = failCls;
        this.callback = callback;
    }

    @Override
    public void onChanged(String message) {
        // Null and empty messages are dropped, so clearing the message never reaches the callback.
        if (TextUtils.isEmpty(message)) return;
        // This is a substring match, so "401 Unauthorized" also redirects. When failCls is null,
        // every message goes to the callback.
        if (failCls != null && message.contains(UNAUTHORIZED)) {
            // NEW_TASK allows a non-activity context to start it, and CLEAR_TASK drops the
            // existing back stack.
            context.startActivity(new Intent(context, failCls)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            return;
        }
        callback.onError(message);
    }
}
