package ebs.apps.android.exchange.express.app.send_transfer;

import android.view.View;

import ebs.apps.android.exchange.express.app.welcome.BranchActivity;

/**
 * Shows the list of the company's branches, where the receiver can collect the transfer.
 */
public final class BranchesClickListener implements View.OnClickListener {
    public final SendTransferActivity activity;

    public BranchesClickListener(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openActivity(BranchActivity.class);
    }
}
