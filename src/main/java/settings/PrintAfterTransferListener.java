/*
 * Writes the print-after-transfer switch to SettingUtil on each change, storing false as well as
 * true, so no separate save step is needed.
 */
package settings;

import android.widget.CompoundButton;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * Settings: print the receipt after sending a transfer.
 */
public final class PrintAfterTransferListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingUtil.getInstance().setIsPrintReportAfterSendTransfer(isChecked);
    }
}
