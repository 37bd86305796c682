/*
 * Opens the app-private SharedPreferences file named NAME from the application context on each
 * call, so every caller works on the same settings file.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppContextProvider;

/**
 * The app's settings file, read by SettingUtil and written through its editor.
 */
public final class PreferenceStore {
    public static final String NAME = "ExchangeExpressSettings";

    public static SharedPreferences getPreferences() {
        return AppContextProvider.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
