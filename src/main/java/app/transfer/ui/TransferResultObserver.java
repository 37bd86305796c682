/*
 * Turns the add-transfer response string into a one-button dialog on the spent-transfer screen. It
 * picks a success, failure or server-message dialog by the text the response contains.
 */
package app.transfer.ui;

import androidx.lifecycle.Observer;

import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;

import dialog.DialogConfig;
import dialog.DialogManager;
import ui.handlers.DispatchClickListener;

public final class TransferResultObserver implements Observer {
    public final SpentTransferActivity activity;

    public TransferResultObserver(SpentTransferActivity spentTransferActivity) {
        this.activity = spentTransferActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        DialogConfig dialogConfig;
        // A null value shows no dialog.
        if (str != null) {
            // The text is checked case-insensitively and before the check for false, so a text
            // containing both words counts as success.
            boolean contains = str.toLowerCase().contains("true");
            SpentTransferActivity spentTransferActivity = this.activity;
            if (contains) {
                dialogConfig = new DialogConfig();
                dialogConfig.title = "ارسال طلب صرف حوالة";
                dialogConfig.message = "تم ارسال الطلب بنجاح";
                dialogConfig.showSingleButton = true;
                dialogConfig.onConfirm = new DispatchClickListener(1, this);
            } else if (str.toLowerCase().contains("false")) {
                dialogConfig = new DialogConfig();
                dialogConfig.title = "ارسال طلب صرف حوالة";
                dialogConfig.message = "فشلت عملية ارسال طلب صرف حوالة";
                dialogConfig.showSingleButton = true;
                // ActionClickListener kind 0 dismisses the dialog and finishes the activity.
                dialogConfig.onConfirm = new ActionClickListener(0, this);
            } else {
                dialogConfig = new DialogConfig();
                dialogConfig.title = "ارسال طلب صرف حوالة";
                // Any other text is shown with its double quotes removed; for example, a JSON
                // string value abc that arrives wrapped in quotes is shown as abc.
                dialogConfig.message = str.replace("\"", "");
                dialogConfig.showSingleButton = true;
                // ActionClickListener2 kind 0 also dismisses the dialog and finishes the activity.
                dialogConfig.onConfirm = new ActionClickListener2(0, this);
                DialogManager.INSTANCE.show(spentTransferActivity, dialogConfig);
                return;
            }
            DialogManager.INSTANCE.show(spentTransferActivity, dialogConfig);
        }
    }
}
