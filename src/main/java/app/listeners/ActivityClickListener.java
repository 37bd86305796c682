/*
 * Routes a view click by the kind fixed at construction. For kind 0 it treats the activity as a
 * LoginActivity and the data as a phone number. Every other kind passes the activity, the data
 * cast to an AlertDialog, and the clicked view to MyDialog.handleConfirmOk.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final Object data;

    public ActivityClickListener(final Activity activity, final Object data, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onClick(final View view) {
        final Object data = this.data;
        final Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) activity;
                int defaultValue = LoginActivity.defaultValue;
                final String phoneNumber = (String) data;
                // A null or empty number does nothing. A DIAL intent only opens the dialer with a
                // "tel:" URI prefilled, such as tel:123; it does not place the call.
                if (phoneNumber != null && phoneNumber.length() > 0) {
                    final Intent dialPhoneIntent = new Intent("android.intent.action.DIAL");
                    dialPhoneIntent.setData(Uri.parse("tel:".concat(phoneNumber)));
                    loginActivity.startActivity(dialPhoneIntent);
                    return;
                }
                break;
            default:
                // Every kind except 0 lands here, so the data must really be an androidx
                // AlertDialog or the cast throws ClassCastException.
                MyDialog.handleConfirmOk(activity, (androidx.appcompat.app.AlertDialog) data, view);
                break;
        }
    }
}
