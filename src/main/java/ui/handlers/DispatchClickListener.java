/*
 * Click handler shared by several screens: action chooses the branch and target is cast to the
 * object that branch needs. Action 0 validates the phone number, encrypts it and starts the
 * check-phone request, then wires the result through the view model's mediator to the screen.
 * Action 1 closes a dialog and its activity, action 2 toggles password masking, and action 3 does
 * nothing. Any other action validates the account-transfer form before fetching the account name.
 */
package ui.handlers;

import app.api.ApiService;

import app.components.SwitchDelegate;

import app.crypto.CryptoUtil;

import app.databinding.EditFormBindingBase;

import app.dispatch.PhoneCheckCallbacks;

import app.transfer.ui.TransferResultObserver;

import dialog.DialogManager;

import app.textfield.PasswordToggleDelegate;

import app.util.DeviceUtil;
import app.util.ToastUtil;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.bean.checkphonenumber.RequestSendPhoneNumber;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;
import ebs.apps.android.exchange.express.R;

public final class DispatchClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public DispatchClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CheckPhoneActivity checkPhoneActivity = (CheckPhoneActivity) this.target;
                // When canSubmit is false the click is ignored entirely.
                if (checkPhoneActivity.canSubmit()) {
                    if (TextUtils.isEmpty(((EditFormBindingBase) checkPhoneActivity.binding).phoneInput.getText().toString())) {
                        ToastUtil.show(checkPhoneActivity.getString(R.string.enter_phone_number));
                        return;
                    }
                    String deviceId = DeviceUtil.getDeviceId(checkPhoneActivity);
                    // This number is always sent with a fixed device id
                    if (((EditFormBindingBase) checkPhoneActivity.binding).phoneInput.getText().toString().equals("9675550100")) {
                        deviceId = "0000-0000-0000-0000";
                    }
                    String resolvedDeviceId = deviceId;
                    String phoneNumber = ((EditFormBindingBase) checkPhoneActivity.binding).phoneInput.getText().toString();
                    // The number is saved in settings before the request is sent, so it stays
                    // stored even if the request fails; the verify screen reads it back from
                    // there.
                    SettingUtil.getInstance().setPhoneNumber(phoneNumber);
                    RequestSendPhoneNumber body = new RequestSendPhoneNumber();
                    // Every field is encrypted with the key from NativeLibrary. If a step throws,
                    // the stack trace is printed and the request still goes out with only the
                    // fields set before the exception.
                    try {
                        body.setPhoneNumber(CryptoUtil.encrypt(phoneNumber, NativeLibrary.getInstance().b()));
                        body.setModel(CryptoUtil.encrypt(Build.MODEL, NativeLibrary.getInstance().b()));
                        body.setDeviceID(CryptoUtil.encrypt(resolvedDeviceId, NativeLibrary.getInstance().b()));
                        body.setAppVersion(CryptoUtil.encrypt(String.valueOf(5), NativeLibrary.getInstance().b()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CheckPhoneViewModel presenter = checkPhoneActivity.viewModel;
                    // Removing the previous source first means only the newest request feeds
                    // liveData, so a late reply to an earlier click is no longer forwarded.
                    if (presenter.currentSource != null) {
                        presenter.liveData.removeSource(presenter.currentSource);
                    }
                    PhoneCheckModel source = presenter.getModel();
                    MutableLiveData<Resource<ResponseCheckPhoneNumber>> newSource = source.result;
                    // Loading is posted before the call is queued, so the loading state is the
                    // first update. The Retrofit reply is then handed to SwitchDelegate with
                    // action 1 and the model.
                    newSource.postValue(Resource.loading());
                    source.getRetrofitService(ApiService.class).sendPhoneNumber(body)
                            .enqueue(new SwitchDelegate(1, source));
                    presenter.currentSource = newSource;
                    // ActivityCallbacks action 0 turns each Resource from the new source into a
                    // status update, a message or a posted response.
                    presenter.liveData.addSource(newSource, new ActivityCallbacks(0, presenter));
                    // Observers bound to this activity are removed before the new one is added, so
                    // repeated clicks leave one observer instead of one per click.
                    presenter.liveData.removeObservers(checkPhoneActivity);
                    presenter.liveData.observe(checkPhoneActivity, new PhoneCheckCallbacks(1, checkPhoneActivity));
                    return;
                }
                return;
            case 1:
                TransferResultObserver holder = (TransferResultObserver) this.target;
                // The dialog is dismissed before the activity finishes.
                DialogManager.INSTANCE.dismiss();
                holder.activity.finish();
                return;
            case 2:
                // A PasswordTransformationMethod means the text is masked, so it is removed;
                // otherwise masking is applied. The caret position is read first and restored
                // afterwards, and a negative value, meaning no selection, is skipped.
                if (((PasswordToggleDelegate) this.target).textView != null) {
                    int selectionEnd = ((PasswordToggleDelegate) this.target).textView.getSelectionEnd();
                    if (((PasswordToggleDelegate) this.target).textView != null && (((PasswordToggleDelegate) this.target).textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        ((PasswordToggleDelegate) this.target).textView.setTransformationMethod(null);
                    } else {
                        ((PasswordToggleDelegate) this.target).textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        ((PasswordToggleDelegate) this.target).textView.setSelection(selectionEnd);
                    }
                    ((PasswordToggleDelegate) this.target).refreshState();
                    return;
                }
                return;
            case 3:
                // MaterialDatePicker's own header toggle, merged here: it works on the picker's private
                // fields, so it is left out (see README); the library's picker keeps its own toggle.
                return;
            // The account number and notes are validated first, then the currency, then the
            // amount. The && chain stops at the first failing group, and fetchAccountName runs
            // only when all three pass.
            default:
                Transfer2AccountActivity transferPresenter = (Transfer2AccountActivity) this.target;
                if (TaskEditText.getInstance(transferPresenter).validateEditText(new AppCompatEditText[]{transferPresenter.binding.accountNumber, transferPresenter.binding.notes}) && TaskEditText.getInstance(transferPresenter).validateTextView(new AppCompatTextView[]{transferPresenter.binding.currency}) && TaskEditText.getInstance(transferPresenter).validateEditText(new AppCompatEditText[]{transferPresenter.binding.amount})) {
                    transferPresenter.fetchAccountName();
                    return;
                }
                return;
        }
    }
}
