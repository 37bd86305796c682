/*
 * Single-click handler that first runs BranchSearchClickListener on the same view, then asks
 * TaskEditText to show the soft keyboard for the activity's searchEditText.
 */
package app.handlers;

import android.view.View;

import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

// Opens the branch picker with its search box ready for typing.
public final class SearchClickListener extends OnSingleClickListener {
    public final RegisterNewAccountActivity activity;

    public SearchClickListener(RegisterNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        new BranchSearchClickListener(activity).onSingleClick(view);
        // The keyboard request must follow the picker setup done by the call above.
        TaskEditText.getInstance(activity).showKeyboard(activity.searchEditText);
    }
}
