/*
 * Writes one string value under the given key through an editor from PreferenceStore, applying the
 * edit in the same call chain.
 */
package storage;

import app.prefs.PreferenceStore;

/**
 * Stores one string setting (the counterpart of PrefsObserver.savePreference for booleans).
 */
public final class StringPreferences {

    public static void putString(String key, String value) {
        PreferenceStore.getPreferences().edit().putString(key, value).apply();
    }
}
