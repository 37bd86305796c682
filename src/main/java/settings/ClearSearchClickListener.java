/*
 * Resets the search style on click by checking the bottom-sheet radio, leaving the saving to that
 * radio's change listener instead of writing the setting here.
 */
package settings;

import android.view.View;

import ebs.apps.android.exchange.express.app.setting.SettingsActivity;

/**
 * Settings: puts the search style back to its default, the bottom sheet.
 */
public final class ClearSearchClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ClearSearchClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // the radio's listener stores "bottomSheetSearching"
        activity.binding.bottomSheetSearchRadio.setChecked(true);
    }
}
