/*
 * Copies the item chosen in the spinner dialog into the target field of the send-transfer screen.
 */
package selection;

import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;

/**
 * Target picker of the send-transfer screen: the chosen target fills the target field.
 */
public final class TargetSpinnerListener implements OnSpinnerItemClick {
    public final SendTransferActivity activity;
    public final int kind;

    public TargetSpinnerListener(SendTransferActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(String item, int position) {
        // Only the item text is used; position is ignored, and the field's text is replaced, not
        // added to.
        activity.binding.targetText.setText(item);
    }
}
