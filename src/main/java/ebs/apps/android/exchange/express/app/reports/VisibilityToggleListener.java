/*
 * Shows the chip group while the switch is checked and hides it while unchecked.
 */
package ebs.apps.android.exchange.express.app.reports;

import android.view.View;
import android.widget.CompoundButton;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final AccountStatementReportActivity activity;

    public VisibilityToggleListener(AccountStatementReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.binding.chipGroup.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the hidden group also gives up its layout space.
            activity.binding.chipGroup.setVisibility(View.GONE);
        }
    }
}
