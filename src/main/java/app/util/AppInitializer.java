/*
 * Called with a context at start-up so the local database holder exists before a screen needs it.
 */
package app.util;

import android.content.Context;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;

// Prepares the app-wide stores a first screen may use before any view model did: the local database holder.
public final class AppInitializer {

    public static void initialize(Context context) {
        // The result is not kept; the call matters only for what getInstance does with the
        // context.
        LoadCacheRepository.getInstance(context);
    }
}
