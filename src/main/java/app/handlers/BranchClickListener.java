/*
 * Single-click handler that hands BranchActivity to the registration activity's openActivity; it
 * keeps no state beyond the activity it was built with.
 */
package app.handlers;

import android.view.View;

import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.welcome.BranchActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

// Shows the list of the company's branches.
public final class BranchClickListener extends OnSingleClickListener {
    public final RegisterNewAccountActivity activity;

    public BranchClickListener(RegisterNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        // Any extras or flags on the launch are left to openActivity.
        activity.openActivity(BranchActivity.class);
    }
}
