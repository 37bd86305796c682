/*
 * Stores the bottom-sheet search style when its radio becomes checked.
 */
package settings;

import android.widget.CompoundButton;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * Settings: searching in lists through the bottom sheet.
 */
public final class BottomSheetSearchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing; the spinner radio's listener stores its own style, so the
        // stored value follows whichever radio is checked.
        if (isChecked) {
            SettingUtil.getInstance().setSearchingType("bottomSheetSearching");
        }
    }
}
