/*
 * Click listener on the request check box that relabels the submit button and, in request mode,
 * hides the found transfer's panels.
 */
package transfer;

import android.view.View;

import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;

/**
 * The request chip switches the submit button between searching a transfer and sending a
 * pay-out request; a found transfer's panels are hidden in request mode.
 */
public final class SpentTransferSaveListener implements View.OnClickListener {
    public final SpentTransferActivity activity;

    public SpentTransferSaveListener(SpentTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean isRequest = activity.binding.requestCheckBox.isChecked();
        // The Arabic labels read "send pay-out request" when checked and "search" otherwise.
        activity.binding.submitButton.setText(isRequest ? "ارسال طلب صرف" : "بحث");
        // Unchecking only restores the label; panels hidden earlier stay hidden here.
        if (isRequest) {
            activity.binding.detailsLayout.setVisibility(View.GONE);
            activity.binding.actionLayout.setVisibility(View.GONE);
            activity.binding.cancelButton.setVisibility(View.VISIBLE);
        }
    }
}
