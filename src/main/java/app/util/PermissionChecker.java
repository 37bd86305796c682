/*
 * Static checks of the two permissions that network access depends on.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds the network permissions its server calls need.
 */
public final class PermissionChecker {

    public static boolean check(Context context) {
        // Both must be granted. These are normal permissions that are granted at install when the
        // manifest declares them.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Another name for check, with the same result.
     */
    public static boolean hasPermission(Context context) {
        return check(context);
    }
}
