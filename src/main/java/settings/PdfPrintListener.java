/*
 * Stores "pdf" as the report print type when its radio becomes checked.
 */
package settings;

import android.widget.CompoundButton;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * Settings: reports are printed as PDF files.
 */
public final class PdfPrintListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking stores nothing; the image option's listener records its own value instead.
        if (isChecked) {
            SettingUtil.getInstance().setReportPrintType("pdf");
        }
    }
}
