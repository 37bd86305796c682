/*
 * Requests the commission for the entered transfer. Once target, currency and amount validate,
 * their texts are copied into the view model. The commission LiveData from the view model is then
 * observed with a ResultCallbacks handler bound to the activity.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import app.dispatch.ResultCallbacks;

import app.databinding.SendTransferBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class SubmitTransferClickListener implements View.OnClickListener {
    public final SendTransferActivity activity;

    public SubmitTransferClickListener(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppCompatEditText[] texts = new AppCompatEditText[1];
        AppCompatTextView[] views = new AppCompatTextView[2];
        SendTransferBinding binding = activity.binding;
        views[0] = binding.targetText;
        views[1] = binding.currencyText;
        texts[0] = binding.amountText;
        // The && short-circuits, so the amount field is checked only after both selection views
        // pass.
        if (TaskEditText.getInstance(activity).validateTextView(views)
                && TaskEditText.getInstance(activity).validateEditText(texts)) {
            activity.viewModel.target = activity.binding.targetText.getText().toString();
            activity.viewModel.currency = activity.binding.currencyText.getText().toString();
            activity.viewModel.amount = activity.binding.amountText.getText().toString();
            // pageIndex is reset to 0 before the commission result can arrive.
            activity.pageIndex = 0;
            activity.viewModel.getCommission(activity.isRequest).observe(activity, new ResultCallbacks(8, activity));
        }
    }
}
