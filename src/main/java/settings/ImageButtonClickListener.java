/*
 * Toggles the settings search field between enabled and disabled, switching the button icon and
 * the keyboard to match.
 */
package settings;

import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/**
 * Search icon of the settings bottom sheet: opens the search field or closes it.
 */
public final class ImageButtonClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public ImageButtonClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The field's enabled state is the toggle's only state: a click on an enabled field closes
        // the search, and any other click opens it.
        if (activity.searchEditText.isEnabled()) {
            // Hides the keyboard while the field it belongs to is still enabled.
            TaskEditText.getInstance(activity).hideKeyboard(activity.searchEditText);
            activity.searchEditText.setEnabled(false);
            activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.baseline_search_gray_24dp));
        } else {
            activity.searchEditText.setEnabled(true);
            activity.clearButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_close));
            // The keyboard is shown only after the field is enabled, since a disabled view cannot
            // take focus.
            TaskEditText.getInstance(activity).showKeyboard(activity.searchEditText);
        }
    }
}
