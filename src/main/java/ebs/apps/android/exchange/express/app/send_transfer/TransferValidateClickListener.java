/*
 * Validates the whole send-transfer form, copies every field into the view model, and then starts
 * the transfer. The send goes through the password confirmation dialog when the settings require a
 * password, and straight to the activity's sendTransfer otherwise. The sender fields on the form
 * count only when the settings show them.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import app.databinding.SendTransferBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class TransferValidateClickListener implements View.OnClickListener {
    public final SendTransferActivity activity;

    public TransferValidateClickListener(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatTextView[] purposeViews = new AppCompatTextView[1];
        AppCompatEditText[] inputTexts = new AppCompatEditText[3];
        AppCompatTextView[] selectionViews = new AppCompatTextView[2];
        SendTransferBinding binding = activity.binding;
        selectionViews[0] = binding.targetText;
        selectionViews[1] = binding.currencyText;
        inputTexts[0] = binding.amountText;
        inputTexts[1] = binding.receiverNameText;
        inputTexts[2] = binding.receiverPhoneText;
        purposeViews[0] = binding.purposeText;
        // Checks run in order and stop at the first failure: target and currency, then amount and
        // both receiver fields, then purpose, then the receiver phone and full-name format checks,
        // each with its own message. The sender phone and name checks run only when sender fields
        // are shown; when they are hidden, that last clause is true without reading the form.
        if (TaskEditText.getInstance(activity).validateTextView(selectionViews)
                && TaskEditText.getInstance(activity).validateEditText(inputTexts)
                && TaskEditText.getInstance(activity).validateTextView(purposeViews)
                && SendTransferActivity.validatePhone(activity.binding.receiverPhoneText,
                "\u064a\u0631\u062c\u0649 \u0627\u062f\u062e\u0627\u0644 \u0631\u0642\u0645 \u0627\u0644\u0645\u0633\u062a\u0644\u0645 \u0628\u0634\u0643\u0644 \u0635\u062d\u064a\u062d")
                && SendTransferActivity.validateFullName(activity.binding.receiverNameText,
                "\u064a\u0631\u062c\u0649 \u0627\u062f\u062e\u0627\u0644 \u0627\u0633\u0645 \u0627\u0644\u0645\u0633\u062a\u0644\u0645 \u0627\u0644\u0631\u0628\u0627\u0639\u064a")
                && (!SettingUtil.getInstance().IsShowSenderName() || SendTransferActivity.validatePhone(activity.binding.senderPhoneText,
                "\u064a\u0631\u062c\u0649 \u0627\u062f\u062e\u0627\u0644 \u0631\u0642\u0645 \u0627\u0644\u0645\u0631\u0633\u0644 \u0628\u0634\u0643\u0644 \u0635\u062d\u064a\u062d")
                && SendTransferActivity.validateFullName(activity.binding.senderNameText,
                "\u064a\u0631\u062c\u0649 \u0627\u062f\u062e\u0627\u0644 \u0627\u0633\u0645 \u0627\u0644\u0645\u0631\u0633\u0644 \u0627\u0644\u0631\u0628\u0627\u0639\u064a"))) {
            // Reached only after all checks pass; notes and the checkbox, read below, are not
            // validated.
            activity.viewModel.target = activity.binding.targetText.getText().toString();
            activity.viewModel.currency = activity.binding.currencyText.getText().toString();
            activity.viewModel.amount = activity.binding.amountText.getText().toString();
            activity.viewModel.receiverName = activity.binding.receiverNameText.getText().toString();
            activity.viewModel.receiverPhone = activity.binding.receiverPhoneText.getText().toString();
            SendTransferViewModel viewModel;
            String senderName;
            // Sender details come from the form or from the logged-in account
            if (SettingUtil.getInstance().IsShowSenderName()) {
                activity.viewModel.senderPhone = activity.binding.senderPhoneText.getText().toString();
                viewModel = activity.viewModel;
                senderName = activity.binding.senderNameText.getText().toString();
            } else {
                // With sender fields hidden, the phone and full name of the account in settings
                // are sent as the sender, whatever the hidden form fields hold.
                activity.viewModel.senderPhone = SettingUtil.getInstance().getDecryptedPhoneNumber();
                viewModel = activity.viewModel;
                senderName = SettingUtil.getInstance().getFullName();
            }
            viewModel.senderName = senderName;
            activity.viewModel.purpose = activity.binding.purposeText.getText().toString();
            activity.viewModel.notes = activity.binding.notesText.getText().toString();
            activity.viewModel.checked = activity.binding.checkBox.isChecked();
            AppCompatEditText[] amountTexts = new AppCompatEditText[1];
            AppCompatTextView[] amountViews = new AppCompatTextView[2];
            SendTransferBinding currentBinding = activity.binding;
            amountViews[0] = currentBinding.targetText;
            amountViews[1] = currentBinding.currencyText;
            amountTexts[0] = currentBinding.amountText;
            // Repeats the target, currency and amount checks on the same fields that passed at the
            // start, just before sending.
            if (TaskEditText.getInstance(activity).validateTextView(amountViews)
                    && TaskEditText.getInstance(activity).validateEditText(amountTexts)) {
                // All view-model fields are set before either branch runs. With a required
                // password, the transfer isn't sent here; only the confirmation dialog opens.
                if (SettingUtil.getInstance().getIsRequiredPassword())
                    MyDialog.getInstance().showConfirmPasswordOperation(activity);
                else
                    activity.sendTransfer();
            }
        }
    }
}
