/*
 * Single-click handler for the balance query on the top-up screen. It reads the phone number and
 * service type, validates them together, and starts a balance query only when they pass.
 */
package topup;

import android.view.View;

import app.message.MessageToast;
import app.topup.TopUpBalanceHandler;

import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/**
 * Asks the server for the balance of the entered number, with the same phone/service check as the
 * top-up buttons.
 */
public final class DetailsClickListener extends OnSingleClickListener {
    public final TopUpActivity activity;

    public DetailsClickListener(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        // The number is trimmed but the service text is not, so spaces around the number do not
        // fail validation.
        String number = activity.binding.phoneNumberText.getText().toString().trim();
        String service = activity.binding.serviceTypeText.getText().toString();
        if (!TaskEditText.getInstance(view.getContext()).validateTopUpService(number, service)) {
            // The Arabic toast tells the user the entered phone number is incorrect.
            new MessageToast(view.getContext(), "رقم الهاتف المدخل غير صحيح ", 0).show();
            return;
        }
        new TopUpBalanceHandler(activity).query(number, service);
    }
}
