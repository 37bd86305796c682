/*
 * Static holder of one Context; every getter returns the same field, so all of them return null
 * until it is assigned.
 */
package app.util;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context, set by App.onCreate.
 */
public final class AppContextProvider {
    /**
     * Public and non-final, so any caller may replace it, and every getter then returns the new
     * value.
     */
    public static Context context;

    public static Context getContext() {
        return context;
    }

    /**
     * Throws NullPointerException if called before context is set.
     */
    public static Application getApplication() {
        return (Application) context.getApplicationContext();
    }

    // The names the callers use for getContext.
    public static Context get() { return context; }

    public static Context getInstance() { return context; }

    public static Context getAppContext() { return context; }

    public static Context getCurrentContext() { return context; }

    public static Context getActivity() { return context; }

    public static Context getActivityContext() { return context; }
}
