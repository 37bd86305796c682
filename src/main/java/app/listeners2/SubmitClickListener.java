/*
 * Each click asks TaskEditText to check the given edit texts and then the text views, and only
 * when both pass does MyDialog open the password confirmation for the activity.
 */
package app.listeners2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/**
 * Send button of the buy/sell screens: the fields must be filled, then the password dialog opens
 * (checkPasswordDialog of the activity fetches the price and asks for confirmation).
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final AppCompatEditText[] editTexts;
    public final AppCompatTextView[] textViews;

    public SubmitClickListener(Activity activity, AppCompatEditText[] editTexts, AppCompatTextView[] textViews) {
        this.activity = activity;
        this.editTexts = editTexts;
        this.textViews = textViews;
    }

    @Override
    public final void onClick(View view) {
        TaskEditText taskEditText = TaskEditText.getInstance(activity);
        // && short-circuits, so the text views are checked only when the edit text check passes;
        // any failure leaves the screen as it is and opens no dialog.
        if (taskEditText.validateEditText(editTexts) && taskEditText.validateTextView(textViews)) {
            MyDialog.getInstance().showConfirmPasswordOperation(activity);
        }
    }
}
