/*
 * A mutable settings object with only Java's defaults: the ints are 0, the booleans false and the
 * references null.
 */
package config;

import android.app.Activity;

/**
 * Crash-restart settings: after an uncaught crash the app restarts targetActivity.
 */
public final class AppConfig {
    public int mode;
    public boolean enabled;
    public boolean showErrorDetails;
    public boolean showRestartButton;
    public boolean trackActivities;
    public int timeoutMillis;
    public int iconRes;
    // Listener told about crashes; none is set.
    public Object interceptor;
    /**
     * Null until set; nothing here checks it.
     */
    public Class<? extends Activity> targetActivity;
}
