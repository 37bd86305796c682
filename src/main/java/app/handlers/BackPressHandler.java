/*
 * Registration back callback: the activity's back dispatcher calls handleOnBackPressed, which
 * reads the three step layouts of the activity's binding and steps back one step, finishing the
 * activity when neither step two nor step three is visible.
 */
package app.handlers;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.databinding.RegisterNewAccountBinding;

import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;

// Back on the registration form: returns to the previous step, or leaves from the first one.
public final class BackPressHandler extends OnBackPressedCallback {
    public final RegisterNewAccountActivity activity;

    public BackPressHandler(RegisterNewAccountActivity activity) {
        // Created enabled, so every back press reaches this callback instead of the default
        // finish.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        RegisterNewAccountBinding binding = activity.binding;
        // Checked from the last step down, so each press undoes only the topmost visible step.
        if (binding.stepThreeLayout.getVisibility() == View.VISIBLE) {
            binding.stepThreeLayout.setVisibility(View.INVISIBLE);
            binding.stepTwoLayout.setVisibility(View.VISIBLE);
        } else if (binding.stepTwoLayout.getVisibility() == View.VISIBLE) {
            binding.stepTwoLayout.setVisibility(View.INVISIBLE);
            binding.stepOneLayout.setVisibility(View.VISIBLE);
        } else {
            activity.finish();
        }
    }
}
