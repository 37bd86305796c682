/*
 * On a tap, validates the amount field and, if it passes, calls the activity's fetchAccountName,
 * which looks up the target account before any transfer is confirmed.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class SubmitClickListener implements View.OnClickListener {
    public final Transfer2AccountActivity activity;
    public SubmitClickListener(Transfer2AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the amount is validated here; the account number is sent as typed.
        if (
                TaskEditText.getInstance(this.activity)
                .validateEditText(
                        new AppCompatEditText[]{
                                activity.binding.amount
                        }
                )
        ) {
            this.activity.fetchAccountName();
        }
    }
}
