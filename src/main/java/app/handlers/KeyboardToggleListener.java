/*
 * Handles two clicks on the registration screen, chosen by the int given at construction: 0 opens
 * or closes the search box and its keyboard, and 1 or any other value swaps the step layouts. Only
 * layout visibility changes on going back, so values typed into step three remain in their fields.
 */
package app.handlers;

import app.model2.BaseActivity;

import app.databinding.RegisterNewAccountBinding;

import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/**
 * Toggles the search field and the on-screen keyboard, or goes back from the third
 * registration step to the second.
 */
public final class KeyboardToggleListener extends OnSingleClickListener {

	public final int switchingField;

	public final RegisterNewAccountActivity activity;

	public KeyboardToggleListener(RegisterNewAccountActivity activity, int switchingField) {
		super();
		this.switchingField = switchingField;
		this.activity = activity;
	}

	/**
	 * Called when a click event is detected.
	 */
	@Override
	public final void onSingleClick(View v) {
		switch (switchingField) {
			case 0: {
				// The enabled state is the open/closed flag: closing hides the keyboard before
				// disabling, and opening enables the box before showing the keyboard.
				if (activity.searchEditText.isEnabled()) {
					TaskEditText.getInstance(activity).hideKeyboard(activity.searchEditText);
					activity.searchEditText.setEnabled(false);
					activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_search));
				} else {
					activity.searchEditText.setEnabled(true);
					activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_clear));
					TaskEditText.getInstance(activity).showKeyboard(activity.searchEditText);
				}
			}
			break;
			case 1:
			default: {
				BaseActivity actvt = activity;
				// The binding is read through the BaseActivity reference and cast, which holds
				// only while the activity inflates the registration layout.
				RegisterNewAccountBinding b = (RegisterNewAccountBinding) actvt.binding;
				b.stepThreeLayout.setVisibility(View.INVISIBLE);
				b.stepTwoLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
	}
}
