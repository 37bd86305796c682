/*
 * Handles a row tap in a single-choice dialog by writing the tapped index into the settings
 * activity. PositiveClickListener reads that index when OK is pressed, so a tap alone changes
 * nothing stored.
 */
package app.dialogs;

import android.content.DialogInterface;

import ebs.apps.android.exchange.express.app.setting.SettingsActivity;

/**
 * Language dialog: remembers the picked row (0 Arabic, 1 English) in printTypeIndex.
 */
public final class ItemClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;

    public ItemClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.printTypeIndex = which;
    }
}
