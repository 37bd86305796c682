/*
 * Writes the chosen spinner item into a text field of one of two screens, choosing the screen by
 * kind. Only the item text is used.
 */
package callbacks;

import ebs.apps.android.core.base.ui.spinnerdialog.OnSpinnerItemClick;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;

/**
 * Purpose picker of the send-transfer screen: the chosen purpose fills the purpose field. Kind 6
 * is the class picker of the top-up screen.
 */
public final class SpinnerItemListener implements OnSpinnerItemClick {
    public final int kind;
    public final Object activity;

    public SpinnerItemListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(String item, int position) {
        // kind decides the cast: 6 means TopUpActivity and every other value means
        // SendTransferActivity, so a mismatched activity throws ClassCastException.
        switch (kind) {
            case 6:
                ((TopUpActivity) activity).binding.classNameText.setText(item);
                break;
            default:
                ((SendTransferActivity) activity).binding.purposeText.setText(item);
        }
    }
}
