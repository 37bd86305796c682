package ebs.apps.android.exchange.express.app.send_transfer;

import android.view.View;

import app.dispatch.ChangePasswordFragment;

/**
 * Opens the change-password dialog: the password the send asks for before it goes out.
 */
public final class PasswordClickListener implements View.OnClickListener {
    public final SendTransferActivity activity;

    public PasswordClickListener(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openScreen(new ChangePasswordFragment());
    }
}
