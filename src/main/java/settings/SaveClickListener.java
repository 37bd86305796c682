/*
 * Shows the confirmation toast and closes the settings screen; nothing is written here, because
 * each option's listener saves its value when it changes.
 */
package settings;

import android.view.View;

import app.util.ToastUtil;

import ebs.apps.android.exchange.express.app.setting.SettingsActivity;

/**
 * Settings save button: the choices are already stored, so it confirms and leaves.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SaveClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ToastUtil.show("تم حفظ الإعدادات");
        activity.finish();
    }
}
