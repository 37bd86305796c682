/*
 * Routes a click on whatever view it is attached to into VerifyActivity's static verifyAndSubmit
 * for the held activity; the clicked view itself is ignored.
 */
package ui.handlers;

import android.view.View;

import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;

public final class VerifyClickListener implements View.OnClickListener {
    public final VerifyActivity activity;

    public VerifyClickListener(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VerifyActivity.verifyAndSubmit(activity);
    }
}
