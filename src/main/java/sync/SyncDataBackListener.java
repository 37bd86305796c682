/*
 * Click listener for the back button of the sync screen; it calls the activity's onBackPressed, so
 * any back handling the activity defines also runs for this button.
 */
package sync;

import android.view.View;

import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;

/**
 * Back button of the sync screen: leaves it.
 */
public final class SyncDataBackListener implements View.OnClickListener {
    public final SyncDataActivity activity;

    public SyncDataBackListener(SyncDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
