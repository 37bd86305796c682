/*
 * Toast helpers that need AppContextProvider's context to be set first.
 */
package app.util;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public final class ToastUtil {

    public static void show(String message) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(message)) return;
        // Uses the stored application context rather than an activity, so callers need no context
        // of their own.
        Toast.makeText(AppContextProvider.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    // The names the callers use for show.
    public static void showMessage(String message) { show(message); }

    public static void showToast(String message) { show(message); }
}
