/*
 * On a tap, validates the amount field through TaskEditText and, when the field holds text, shows
 * a dialog with the amount spelled out in words by ArabicLiteralNumberParser.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class AmountLiteralClickListener implements View.OnClickListener {
    public final Transfer2AccountActivity activity;

    public AmountLiteralClickListener(Transfer2AccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The array holds only the amount field, so that field alone is validated, and the result
        // decides whether any dialog is shown.
        if (
                TaskEditText.getInstance(view.getContext())
                .validateEditText(
                        new AppCompatEditText[]{activity.binding.amount}
                )
        ) {
            // The length check keeps an empty string away from Double.parseDouble, which throws
            // NumberFormatException on it.
            if (activity.binding.amount.getText().toString().length() > 0) {
                // Parsed as double, as the words under the field are, so a decimal amount is spelled too.
                String msg = ArabicLiteralNumberParser.literalValueOf(Double.parseDouble(activity.binding.amount.getText().toString()));
                MyDialog.getInstance().showOkDialog(this.activity, "المبلغ", msg);
            }
        }
    }
}
