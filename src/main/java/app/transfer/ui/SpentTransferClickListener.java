/*
 * Handles a click on the spent-transfer screen. When the details section is shown, it copies every
 * displayed field into the presenter. Depending on settings, it then either asks for the password
 * first or grants the transfer at once.
 */
package app.transfer.ui;

import android.view.View;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

public final class SpentTransferClickListener implements View.OnClickListener {
    public final SpentTransferActivity activity;

    public SpentTransferClickListener(SpentTransferActivity spentTransferActivity) {
        this.activity = spentTransferActivity;
    }

    @Override
    public final void onClick(View view) {
        SpentTransferActivity spentTransferActivity = this.activity;
        // 0 is View.VISIBLE, and the click is ignored while the details are not visible. The
        // fields are copied first so that whichever path follows finds the presenter holding the
        // current screen values; transferDate comes from an activity field, not from a view.
        if (spentTransferActivity.binding.detailsLayout.getVisibility() == 0) {
            ((SpentTransferPresenter) spentTransferActivity.viewModel).targetName = spentTransferActivity.binding.targetNameText.getText().toString();
            ((SpentTransferPresenter) spentTransferActivity.viewModel).documentDate = spentTransferActivity.binding.dateText.getText().toString();
            ((SpentTransferPresenter) spentTransferActivity.viewModel).transferDate = spentTransferActivity.transferDate;
            ((SpentTransferPresenter) spentTransferActivity.viewModel).notes = spentTransferActivity.binding.notesEdit.getText().toString();
            ((SpentTransferPresenter) spentTransferActivity.viewModel).receiverPhone = spentTransferActivity.binding.receiverPhoneText.getText().toString();
            ((SpentTransferPresenter) spentTransferActivity.viewModel).publicNumber = spentTransferActivity.binding.publicNumberText.getText().toString();
            ((SpentTransferPresenter) spentTransferActivity.viewModel).receiverName = spentTransferActivity.binding.receiverNameText.getText().toString();
            ((SpentTransferPresenter) spentTransferActivity.viewModel).transferNumber = spentTransferActivity.binding.transferNumberEdit.getText().toString();
            ((SpentTransferPresenter) spentTransferActivity.viewModel).senderName = spentTransferActivity.binding.senderNameText.getText().toString();
            ((SpentTransferPresenter) spentTransferActivity.viewModel).amount = spentTransferActivity.binding.amountText.getText().toString();
            ((SpentTransferPresenter) spentTransferActivity.viewModel).currencyName = spentTransferActivity.binding.currencyText.getText().toString();
            // When settings require a password, MyDialog takes over with the activity; otherwise
            // grantSpentTransfer runs immediately.
            if (SettingUtil.getInstance().getIsRequiredPassword()) {
                MyDialog.getInstance().showConfirmPasswordOperation(spentTransferActivity);
            } else {
                spentTransferActivity.grantSpentTransfer();
            }
        }
    }
}
