/*
 * Plain click listener that holds the login activity; each click dismisses that activity's
 * authDialog, which must already exist when the click arrives.
 */
package app.listeners;

import android.view.View;

import ebs.apps.android.exchange.express.app.login.LoginActivity;

// Closes the fingerprint dialog.
public final class CancelAuthClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public CancelAuthClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.authDialog.dismiss();
    }
}
