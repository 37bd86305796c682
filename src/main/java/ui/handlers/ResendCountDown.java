/*
 * Sixty-second countdown on the verify screen. It disables resend on creation, shows whole seconds
 * left on each tick, and re-enables resend at the end.
 */
package ui.handlers;

import android.os.CountDownTimer;

import app.databinding.VerifyBinding;

import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;

// One minute before the code can be sent again: the resend button waits and the seconds left show.
public final class ResendCountDown extends CountDownTimer {
    public final VerifyActivity activity;

    public ResendCountDown(VerifyActivity activity) {
        // Runs 60000 ms in total with a tick every 1000 ms; nothing counts until the caller calls
        // start().
        super(60000, 1000);
        this.activity = activity;
        ((VerifyBinding) activity.binding).resendButton.setEnabled(false);
    }

    /**
     * Integer division rounds down, so 59500 ms left shows 59.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        ((VerifyBinding) activity.binding).countdownText.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        ((VerifyBinding) activity.binding).countdownText.setText("");
        ((VerifyBinding) activity.binding).resendButton.setEnabled(true);
    }
}
