/*
 * Applies the index that ItemClickListener left in the activity's printTypeIndex. The choice is
 * persisted through SettingUtil only when it differs from currentLanguage.
 */
package app.dialogs;

import android.content.DialogInterface;

import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * Language dialog OK: stores the picked language and restarts the screen in it.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final String currentLanguage;

    public PositiveClickListener(SettingsActivity activity, String currentLanguage) {
        this.activity = activity;
        this.currentLanguage = currentLanguage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any index other than 1 maps to "ar"; for example 0 gives "ar" and 1 gives "en".
        String language = activity.printTypeIndex == 1 ? "en" : "ar";
        dialog.dismiss();
        // Picking the language already in use only closes the dialog.
        if (!language.equals(currentLanguage)) {
            SettingUtil.getInstance().setOldLanguage(currentLanguage);
            SettingUtil.getInstance().setLanguage(language);
            // The old language is stored before the new one; finishing and relaunching with the
            // same intent rebuilds the screen.
            activity.finish();
            activity.startActivity(activity.getIntent());
        }
    }
}
