/*
 * Holds a static helper that stores a boolean under a key in the preferences from PreferenceStore;
 * onChanged only casts its value to DataList.
 */
package ui.handlers;

import android.content.SharedPreferences;
import app.prefs.PreferenceStore;

import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;

import androidx.lifecycle.Observer;

public final class PrefsObserver implements Observer {
    public static void savePreference(String preferenceKey, final boolean preferenceValue) {
        SharedPreferences.Editor sharedPrefsEditor = PreferenceStore.getPreferences().edit();
        sharedPrefsEditor.putBoolean(preferenceKey, preferenceValue);
        // apply updates the in-memory values at once and writes to disk in the background.
        sharedPrefsEditor.apply();
    }

    @Override
    public void onChanged(Object obj) {
        DataList dataList = (DataList) obj;
    }
}
