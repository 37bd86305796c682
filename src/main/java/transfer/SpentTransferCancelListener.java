/*
 * Click listener for the cancel button of the pay-out screen; it calls finish directly rather than
 * going through the activity's back handling.
 */
package transfer;

import android.view.View;

import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;

/**
 * Cancel on the pay-out screen closes it.
 */
public final class SpentTransferCancelListener implements View.OnClickListener {
    public final SpentTransferActivity activity;

    public SpentTransferCancelListener(SpentTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
