/*
 * Closes the verify screen it was built with when the bound view is clicked; the activity is held
 * for the listener's whole lifetime.
 */
package ui.handlers;

import android.view.View;

import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final VerifyActivity activity;

    public FinishClickListener(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
