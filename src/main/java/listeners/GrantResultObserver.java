/*
 * Observes the payout reply as a raw String and picks success or failure by substring. On success
 * it resets the SpentTransferActivity binding for a new search; otherwise it shows the reply text
 * in an OK dialog.
 */
package listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

/**
 * Result of paying out a transfer: a reply carrying ID and RowVersion is the saved delivery, so the
 * form is reset for the next search; any other reply is shown as it is. A null reply is ignored.
 */
public final class GrantResultObserver implements Observer {
    public final SpentTransferActivity activity;
    /**
     * kind is stored but not read in onChanged.
     */
    public final int kind;

    public GrantResultObserver(SpentTransferActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // A non-String value throws ClassCastException here.
        String response = (String) value;
        if (response != null) {
            // Any reply containing both substrings counts as a success, wherever the substrings
            // appear in it.
            if (response.contains("ID") && response.contains("RowVersion")) {
                MyDialog.getInstance().showOkDialog(activity, "صرف حوالة", "تم صرف الحوالة بنجاح");
                // The details and action sections are hidden, cancel and submit are shown again,
                // and the number and notes fields are emptied.
                activity.binding.detailsLayout.setVisibility(View.GONE);
                activity.binding.actionLayout.setVisibility(View.GONE);
                activity.binding.cancelButton.setVisibility(View.VISIBLE);
                activity.binding.submitButton.setVisibility(View.VISIBLE);
                activity.binding.transferNumberEdit.setText("");
                activity.binding.notesEdit.setText("");
            } else {
                // Double quotes are removed, so a JSON string reply appears as bare text.
                MyDialog.getInstance().showOkDialog(activity, "صرف حوالة", response.replace("\"", ""));
            }
        }
    }
}
