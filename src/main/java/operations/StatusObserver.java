/*
 * Observes the sell-order reply as a String and decides success by substring. On success it shows
 * a message chosen by isRequest and empties the form; any other reply is shown in an error dialog.
 */
package operations;

import androidx.lifecycle.Observer;

import app.databinding.BuyCurrencyOrderBinding;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/**
 * Result of a sell order (kind 0): a saved order comes back with its ID and RowVersion and clears
 * the form; any other reply is shown as an error.
 */
public final class StatusObserver implements Observer<String> {
    public final SellCurrencyOrderActivity activity;
    public final int kind;

    public StatusObserver(SellCurrencyOrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(String result) {
        // A null reply is ignored, and no dialog appears.
        if (result == null) {
            return;
        }
        // Success is decided by substring: any reply containing both ID and RowVersion counts as a
        // saved order.
        if (result.contains("ID") && result.contains("RowVersion")) {
            MyDialog.getInstance().showOkDialog(activity, activity.getString(R.string.requestTitle),
                    activity.isRequest ? "تم ارسال الطلب بنجاح" : "تمت العملية بنجاح");
            // The activity's binding must be a BuyCurrencyOrderBinding; clearForm empties every
            // EditText nested in formLayout.
            TaskEditText.clearForm(((BuyCurrencyOrderBinding) activity.binding).formLayout);
            return;
        }
        // Double quotes are removed, so a JSON string reply appears as bare text.
        MyDialog.getInstance().showOkDialog(activity, activity.getString(R.string.error), result.replace("\"", ""));
    }
}
