/*
 * Writes the fingerprint-login switch to SettingUtil on every change, storing false as well as
 * true, so the stored value follows the switch.
 */
package settings;

import android.widget.CompoundButton;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * Settings: log in with the fingerprint.
 */
public final class FingerprintListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingUtil.getInstance().setFingerPrint(isChecked);
    }
}
