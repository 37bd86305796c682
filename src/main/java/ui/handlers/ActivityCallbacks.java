/*
 * One callback object serves several screens. The action value picks a branch, and target is cast
 * to the screen or view model that branch expects, so a mismatched pair fails with
 * ClassCastException. In onChanged, action 0 turns a phone-check Resource into a posted response
 * or a message, and action 1 reacts to that response on the verify screen. Action 3 parses a
 * network list, and any other action handles a send-transfer reply. onDialogAction shows or hides
 * a loading notice, onNavigationItemSelected switches the top-up mode, and onError shows a toast.
 */
package ui.handlers;

import app.databinding.SendTransferBinding;
import app.databinding.TopUpBinding;
import app.databinding.VerifyBinding;

import app.events.Messages;
import app.events.StatusEvent;

import app.json.JsonBuilder;

import app.util.ToastUtil;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferResultDialog;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.bean.new_bean.AllowedNetwork;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class ActivityCallbacks implements Observer, StatusEvent.StatusCallback, BottomNavigationView.OnNavigationItemSelectedListener, Messages.ErrorCallback {

    /**
     * Chooses the branch in onChanged and onDialogAction; onNavigationItemSelected and onError
     * ignore it.
     */
    public final int action;
    public final Object target;

    public ActivityCallbacks(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    // Top-up bottom navigation (action 5): the offers tab lists packages, the other tab plain
    // top-ups; the phone number is set again so the service lists reload for the mode.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        TopUpActivity topUpActivity = (TopUpActivity) this.target;
        // useOffers is set before the text is reset, so the reload already sees the new mode.
        topUpActivity.useOffers = item.getItemId() == R.id.navigation_offers;
        ((TopUpBinding) topUpActivity.binding).phoneNumberText.setText(((TopUpBinding) topUpActivity.binding).phoneNumberText.getText());
        // Returning true lets the navigation bar mark the tapped item as selected.
        return true;
    }

    /**
     * The target is cast to the account statement screen even though only the message is used, so
     * this callback must be built with that screen.
     */
    @Override
    public void onError(String errorMessage) {
        int i = AccountStatementReportActivity.DEFAULT_INDEX;
        ((AccountStatementReportActivity) this.target).getClass();
        ToastUtil.show(errorMessage);
    }

    /**
     * Action 2 acts on the home screen, action 4 on the spent-transfer screen and any other action
     * on the account-transfer screen. In each, item 0 shows the loading tips notice, items 1 to 3
     * dismiss it, and any other value, such as 5, leaves the notice as it is.
     */
    @Override
    public void onDialogAction(int menuItemId) {
        switch (this.action) {
            case 2:
                HomeActivity homePresenter = (HomeActivity) this.target;
                if (menuItemId != 0) {
                    if (menuItemId == 1 || menuItemId == 2 || menuItemId == 3) {
                        homePresenter.dismissNotice();
                        return;
                    }
                    return;
                }
                homePresenter.showNotice(homePresenter.getString(R.string.loading_tips));
                return;

            case 4:
                SpentTransferActivity spentTransferPresenter = (SpentTransferActivity) this.target;
                if (menuItemId != 0) {
                    if (menuItemId == 1 || menuItemId == 2 || menuItemId == 3) {
                        spentTransferPresenter.dismissNotice();
                        return;
                    }
                    return;
                }
                spentTransferPresenter.showNotice(spentTransferPresenter.getString(R.string.loading_tips));
                return;

            default:
                Transfer2AccountActivity transferPresenter = (Transfer2AccountActivity) this.target;
                if (menuItemId != 0) {
                    if (menuItemId == 1 || menuItemId == 2 || menuItemId == 3) {
                        transferPresenter.dismissNotice();
                        return;
                    }
                    return;
                }
                transferPresenter.showNotice(transferPresenter.getString(R.string.loading_tips));
                return;
        }
    }

    @Override
    public void onChanged(Object data) {

        switch (this.action) {
            case 0:
                Resource resource = (Resource) data;
                CheckPhoneViewModel presenter = (CheckPhoneViewModel) this.target;
                // The status is updated before the outcome is handled, so every state reaches the
                // view model. On success the response is posted to liveData. On failure the server
                // message is sent, or request_failed when that message is empty. On error the
                // exception message is sent, or a fixed fallback text.
                presenter.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    presenter.liveData.postValue((ResponseCheckPhoneNumber) resource.data);
                    return;
                } else if (resource.isFailure()) {
                    if (TextUtils.isEmpty(resource.message)) {
                        presenter.sendMessage(R.string.request_failed);
                        return;
                    }
                    presenter.sendMessage(resource.message);
                    return;
                } else if (resource.isError()) {
                    presenter.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "تعذر معالجة البيانات");
                    return;
                } else {
                    return;
                }
            // A registered number moves focus to the code field and restarts the resend countdown;
            // an unregistered one only shows a toast.
            case 1:
                ResponseCheckPhoneNumber responseCheckPhoneNumber = (ResponseCheckPhoneNumber) data;
                VerifyActivity activity = (VerifyActivity) this.target;
                if (responseCheckPhoneNumber.getResultPhone()) {
                    ((VerifyBinding) activity.binding).codeInput.requestFocus();
                    // The running timer is cancelled before the new one is stored, so only one
                    // countdown stays active on the screen.
                    CountDownTimer countDownTimer = activity.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    activity.countDownTimer = new ResendCountDown(activity).start();
                    return;
                }
                ToastUtil.show("رقم الهاتف غير مسجل لدينا");
                return;
            case 3:
                String json = (String) data;
                SpentNetworkTransferActivity networkActivity = (SpentNetworkTransferActivity) this.target;
                if (json != null) {
                    try {
                        // The reply is a JSON array wrapped in a string: dropping the quote before
                        // [{ and after }] and every backslash turns "[{\"name\":\"A\"}]" into
                        // [{"name":"A"}]. Names are appended to what the list already holds, and a
                        // parse error shows its message as a toast.
                        for (AllowedNetwork allowedNetwork : (AllowedNetwork[]) new JsonBuilder().fromJson(AllowedNetwork[].class, json.replace("\"[{", "[{").replace("}]\"", "}]").replace("\\", ""))) {
                            networkActivity.networkNames.add(allowedNetwork.getName());
                        }
                        return;
                    } catch (Exception e) {
                        ToastUtil.show(e.getMessage());
                        return;
                    }
                }
                return;
            // Send-transfer reply: null means the send failed. Otherwise isRequest picks between a
            // direct send and a transfer request, and each counts as successful only when the
            // lower-cased reply contains all of its keywords.
            default:
                String result = (String) data;
                SendTransferActivity sendActivity = (SendTransferActivity) this.target;
                if (result == null) {
                    MyDialog.getInstance().showOkDialog(sendActivity, "إرسال الحوالة", "فشلة عملية إرسال الحوالة");
                    return;
                } else if (!sendActivity.isRequest) {
                    // On success the form is cleared and a confirmation dialog is shown, with the
                    // raw reply handed to SendTransferResultDialog; the dialog's wording depends
                    // on the print-after-send setting.
                    if (result.toLowerCase().contains("id") && result.toLowerCase().contains("معتمدة") && result.toLowerCase().contains("rowversion") && result.toLowerCase().contains("delivered")) {
                        TaskEditText.clearForm(((SendTransferBinding) sendActivity.binding).formLayout);
                        MyDialog.getInstance().showConfirmOperation(sendActivity, "تمت العملية بنجاح", SettingUtil.getInstance().getIsPrintReportAfterSendTransfer() ? "تم إرسال الحوالة بنجاح ، هل تريد طباعة سند الحوالة؟" : "تم إرسال الحوالة بنجاح ، هل تريد مشاركة بيانات الحوالة؟", new SendTransferResultDialog(sendActivity, result));
                        return;
                    }
                    // Any other reply is shown as the error text with its double quotes stripped.
                    MyDialog.getInstance().showOkDialog(sendActivity, "إرسال الحوالة", result.replace("\"", ""));
                    return;
                } else if (result.toLowerCase().contains("id") && result.toLowerCase().contains("المستلم") && result.toLowerCase().contains("المرسل")) {
                    MyDialog.getInstance().showOkDialog(sendActivity, "طلب ارسال الحوالة", "تم إرسال طلب الحوالة بنجاح");
                    TaskEditText.clearForm(((SendTransferBinding) sendActivity.binding).formLayout);
                    return;
                } else {
                    MyDialog.getInstance().showOkDialog(sendActivity, "طلب ارسال الحوالة", result.replace("\"", ""));
                    return;
                }
        }
    }
}
