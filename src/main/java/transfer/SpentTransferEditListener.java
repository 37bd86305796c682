/*
 * Click listener that returns the pay-out screen to its search state by hiding the found
 * transfer's panels and showing the cancel and submit buttons again.
 */
package transfer;

import android.view.View;

import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;

/**
 * Edit goes back to the search: the found transfer's panels are hidden and the transfer number
 * can be changed.
 */
public final class SpentTransferEditListener implements View.OnClickListener {
    public final SpentTransferActivity activity;

    public SpentTransferEditListener(SpentTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.detailsLayout.setVisibility(View.GONE);
        activity.binding.actionLayout.setVisibility(View.GONE);
        activity.binding.cancelButton.setVisibility(View.VISIBLE);
        activity.binding.submitButton.setVisibility(View.VISIBLE);
        // Focus moves to the transfer number field so the number can be edited at once.
        activity.binding.transferNumberEdit.requestFocus();
    }
}
