/*
 * Writes the require-password switch to SettingUtil on each change; unchecking stores false, so
 * the stored value follows the switch.
 */
package settings;

import android.widget.CompoundButton;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * Settings: ask for the password before money operations.
 */
public final class RequiredPasswordListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingUtil.getInstance().setIsRequiredPassword(isChecked);
    }
}
