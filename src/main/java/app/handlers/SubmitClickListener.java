/*
 * Single-click handler that hides step two of the registration form and shows step one. This is
 * the same move BackPressHandler makes from step two, and it leaves step three's visibility
 * untouched.
 */
package app.handlers;

import android.view.View;

import app.databinding.RegisterNewAccountBinding;

import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

// Goes back from registration step two to step one.
public final class SubmitClickListener extends OnSingleClickListener {
    public final RegisterNewAccountActivity activity;

    public SubmitClickListener(RegisterNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        RegisterNewAccountBinding binding = activity.binding;
        // INVISIBLE rather than GONE keeps step two's layout space while it is hidden.
        binding.stepTwoLayout.setVisibility(View.INVISIBLE);
        binding.stepOneLayout.setVisibility(View.VISIBLE);
    }
}
