/*
 * Toggles the top-up search field. The field's enabled state is the only record of whether search
 * is open, and the button icon is switched to match.
 */
package buttons;

import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/**
 * Search button of the top-up bottom sheet (kind 1): opens the search field with the keyboard, or
 * closes it again.
 */
public final class ImageButtonClickListener implements View.OnClickListener {
    public final TopUpActivity activity;
    public final int kind;

    public ImageButtonClickListener(TopUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // An enabled field means search is open, so this click closes it.
        if (activity.searchEditText.isEnabled()) {
            TaskEditText.getInstance(activity).hideKeyboard(activity.searchEditText);
            activity.searchEditText.setEnabled(false);
            // The search icon shows that the next click opens the field.
            activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.search_line));
        } else {
            // The field is enabled before showKeyboard, because a disabled view cannot take focus.
            activity.searchEditText.setEnabled(true);
            // The close icon shows that the next click closes the field.
            activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.close_icon));
            TaskEditText.getInstance(activity).showKeyboard(activity.searchEditText);
        }
    }
}
