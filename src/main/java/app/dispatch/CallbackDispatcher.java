/*
 * Routes UI callbacks from several screens through one class, with the kind number chosen at
 * construction deciding how each callback is handled. onError shows or logs error text,
 * onDialogAction shows or hides a progress indicator, and onCheckedChanged swaps a list adapter.
 * onChanged reacts to observed results for phone verification, top-up and transfer confirmation.
 * Branches that use target cast it to one specific activity type, so kind and target must be
 * paired or the callback throws ClassCastException.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import app.events.StatusEvent;
import app.events.Messages;
import app.model2.BaseActivity;
import app.databinding.ChipListBindingBase;
import app.databinding.SendTransferBinding;
import app.databinding.TopUpBinding;
import timber.log.Timber;
import app.util.ToastUtil;

import com.google.android.material.chip.ChipGroup;

import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckSMSCode;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;
import ebs.apps.android.exchange.express.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class CallbackDispatcher implements Messages.ErrorCallback, Observer, ChipGroup.OnCheckedChangeListener, StatusEvent.StatusCallback {

    /**
     * Selects the branch in onError and onChanged. onDialogAction and onCheckedChanged ignore it.
     */
    public final int kind;
    /**
     * Receiver of the callbacks, cast to a different type by each branch that uses it.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError(String str) {
        // Kind 0 passes the error to the target and kind 6 filters it. Every other kind shows the
        // text as a toast.
        switch (kind) {
            case 0:
                ((SendTransferReportCallback) target).handleError(str);
                return;
            case 3:
                ToastUtil.show(str);
                return;
            case 5:
                ToastUtil.show(str);
                return;
            case 6: {
                Object[] args = {str};
                Timber.d("message:%s", args);
                // Kind 6 always logs the message but shows no toast when the text contains "too"
                // or "No value", matched case-sensitively.
                if (!str.contains("too") && !str.contains("No value")) {
                    ToastUtil.show(str);
                }
                return;
            }
            case 8:
                ToastUtil.show(str);
                return;
            default:
                ToastUtil.show(str);
                return;
        }
    }

    @Override
    public void onDialogAction(int i) {
        AccountStatementReportActivity activity = (AccountStatementReportActivity) target;
        if (i != 0) {
            if (i == 1 || i == 2 || i == 3) {
                activity.dismissProgress();
            }
        } else {
            activity.showProgress(activity.getString(R.string.loading_tips));
        }
    }

    // Home chip group (kind 2): the prices chip shows the price list, any other the balances.
    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        HomeActivity activity = (HomeActivity) target;
        ChipListBindingBase binding = (ChipListBindingBase) activity.binding;
        binding.balancesList.setAdapter(checkedId == binding.pricesChip.getId() ? activity.pricesAdapter : activity.balanceAdapter);
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 1: {
                // Kind 1: a successful SMS-code check closes this screen and opens the login
                // screen. Otherwise a fixed message is shown as a toast.
                ResponseCheckSMSCode code = (ResponseCheckSMSCode) obj;
                VerifyActivity activity = (VerifyActivity) target;
                if (code.getResultSMSCode()) {
                    activity.finish();
                    activity.openActivity(LoginActivity.class);
                } else {
                    ToastUtil.show("\u0643\u0648\u062f \u0627\u0644\u062a\u062d\u0642\u0642 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d");
                }
                return;
            }
            case 4: {
                String str = (String) obj;
                BaseActivity activity = (TopUpActivity) target;
                if (str != null) {
                    // Kind 4: a response containing both "id" and "rowversion", in any letter
                    // case, counts as a successful top-up, so a fixed confirmation dialog is shown
                    // and the form is cleared. Any other text is shown with its double quotes
                    // removed. A null value shows nothing.
                    if (str.toLowerCase().contains("id") && str.toLowerCase().contains("rowversion")) {
                        MyDialog.getInstance()
                                .showOkDialog(activity, "\u0634\u062d\u0646 \u0631\u0635\u064a\u062f",
                                "\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u0634\u062d\u0646 \u0628\u0646\u062c\u0627\u062d");
                        TaskEditText.clearForm(((TopUpBinding) activity.binding).formLayout);
                    } else {
                        MyDialog.getInstance().showOkDialog(activity, "", str.replace("\"", ""));
                    }
                }
                return;
            }
            default: {
                String str = (String) obj;
                SendTransferActivity activity = (SendTransferActivity) target;
                if (str != null) {
                    // Default kind: a response with a colon carries the commission after the first
                    // colon. The confirmation built from it lists the receiver name, phone,
                    // destination, amount and currency from the form, then the commission.
                    if (str.contains(":")) {
                        String[] parts = str.split(":");
                        if (parts.length > 1) {
                            // Cleans only the second piece; any later colon-separated pieces are
                            // dropped. Example: [{"fee":\"12.5\"}] gives the second piece
                            // \"12.5\"}], which loses \"}] and then \" to become 12.5.
                            String commission = parts[1].replace("\\\"}]", "").replace("\\\"", "").replace("\"", "");
                            StringBuilder message = new StringBuilder("\u0627\u0644\u0645\u0633\u062a\u0644\u0645: ")
                                    .append(((SendTransferBinding) activity.binding).receiverNameText.getText().toString())
                                    .append("\n\u0631\u0642\u0645 \u0627\u0644\u0645\u0633\u062a\u0644\u0645: ")
                                    .append(((SendTransferBinding) activity.binding).receiverPhoneText.getText().toString())
                                    .append("\n\u0627\u0644\u062c\u0647\u0629: ")
                                    .append(((SendTransferBinding) activity.binding).targetText.getText().toString())
                                    .append("\n\u0645\u0628\u0644\u063a \u0627\u0644\u062d\u0648\u0627\u0644\u0629: ");
                            StringBuilder amountText = new StringBuilder();
                            double amount = Double.parseDouble(((SendTransferBinding) activity.binding).amountText.getText().toString());
                            String formatted;
                            try {
                                // Groups thousands with commas and keeps at most two decimals
                                // using US symbols, whatever the device locale. For example,
                                // 1234567.891 becomes 1,234,567.89. If formatting throws, the
                                // plain double text is used instead.
                                formatted = new DecimalFormat("###,###.##", new DecimalFormatSymbols(Locale.US))
                                        .format(amount);
                            } catch (Exception e) {
                                formatted = "" + amount;
                            }
                            StringBuilder fullMessage = message.append(amountText.append(formatted).append(" ")
                                    .append(((SendTransferBinding) activity.binding).currencyText.getText().toString()).toString())
                                    .append("\n\u0639\u0645\u0648\u0644\u0629 \u0627\u0644\u062d\u0648\u0627\u0644\u0629: ")
                                    .append(commission);
                            MyDialog.getInstance()
                                    .showConfirmOperation(activity,
                                    "\u062a\u0623\u0643\u064a\u062f \u0627\u0644\u062d\u0648\u0627\u0644\u0629",
                                    fullMessage.toString());
                        }
                    } else if (activity.pageIndex == 0) {
                        // Without a colon, the raw text is offered for confirmation only when
                        // pageIndex is 0.
                        MyDialog.getInstance()
                                .showConfirmOperation(activity,
                                "\u062a\u0623\u0643\u064a\u062f \u0627\u0644\u062d\u0648\u0627\u0644\u0629", str);
                    }
                }
                // Incremented on every default-kind call, null values included, so the colon-free
                // confirmation appears only for the call that finds pageIndex at 0.
                activity.pageIndex++;
                return;
            }
        }
    }
}
