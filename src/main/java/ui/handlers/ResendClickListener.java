/*
 * Click listener that resends the code by creating a PhoneClickListener with 0 as its second
 * argument and forwarding the click to it, so both buttons share one request path.
 */
package ui.handlers;

import android.view.View;

import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;

// Sends the verification code again (as the resend button does).
public final class ResendClickListener implements View.OnClickListener {
    public final VerifyActivity activity;

    public ResendClickListener(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new PhoneClickListener(activity, 0).onClick(view);
    }
}
