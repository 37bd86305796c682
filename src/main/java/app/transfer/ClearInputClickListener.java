/*
 * Empties the number field, hides the pay layout, and resets the view model's transfer number and
 * selection. Because of this, SearchClickListener's next click searches instead of paying.
 */
package app.transfer;

import android.view.View;

import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;

/**
 * Clears the transfer number and drops the transfer found before, so nothing stale can be paid.
 */
public final class ClearInputClickListener implements View.OnClickListener {
    public final SpentNetworkTransferActivity activity;

    public ClearInputClickListener(SpentNetworkTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.transferNumberEdit.setText("");
        activity.binding.spendActionLayout.setVisibility(View.GONE);
        activity.viewModel.transferNumber = "";
        activity.viewModel.selectedTransfer = null;
    }
}
