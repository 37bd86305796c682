/*
 * Builds the reset request from the two password fields. User name, password and repeat are
 * encrypted with the native key, then sent through setNewPassword. initView connects the status
 * event and messages to callbacks and wires the send and save buttons. saveNewPassword checks the
 * input locally, then chains the Retrofit callback into a MutableLiveData. A MediatorLiveData
 * turns that into a Boolean, which picks the final message.
 */
package app.dispatch;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiService;
import app.crypto.CryptoUtil;
import app.databinding.TextInputBindingBase;
import app.model2.BaseDialogFragment;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.bean.NewPasswordObject;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

/**
 * Reset-password dialog opened from Login: the security code the user received is checked first,
 * then the new password is saved for userName.
 */
public class SendTransferBinding extends BaseDialogFragment<SecurityCodeViewModel, TextInputBindingBase> {
    /**
     * Static, so it must be set before saveNewPassword runs, and it is shared by every instance of
     * this dialog.
     */
    public static String userName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_password_dialog;
    }

    // The dialog has no Hilt component of its own: its view model comes from the login screen's factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public void initView() {
        // Status changes and messages use kind 0 of their callbacks. LoginActivity is the screen
        // opened when a message reports that the session is no longer valid.
        viewModel.getStatusEvent().observe(this, new ResultCallbacks(0, this));
        observeMessage(new MessageCallbacks(0, this), LoginActivity.class);
        binding.sendButton.setOnClickListener(new SendSecurityCodeClickListener(this));
        binding.saveButton.setOnClickListener(v -> saveNewPassword());
    }

    public void saveNewPassword() {
        // A false result from TaskEditText stops the save before the two fields are even compared.
        if (!TaskEditText.getInstance(getContext()).validateEditText(binding.newPasswordInput, binding.confirmPasswordInput)) {
            return;
        }
        String password = binding.newPasswordInput.getText().toString();
        String rePassword = binding.confirmPasswordInput.getText().toString();
        if (!password.equals(rePassword)) {
            showMessage("كلمتا المرور غير متطابقتين");
            return;
        }
        // Checked after equality. For example, "abc" in both fields passes the match but fails
        // here because 3 < 6.
        if (password.length() < 6) {
            showMessage("يجب أن تكون كلمة المرور 6 أحرف أو أكثر");
            return;
        }
        NewPasswordObject body = new NewPasswordObject();
        try {
            body.setUserName(CryptoUtil.encrypt(userName, NativeLibrary.getInstance().getKey()));
            body.setPassword(CryptoUtil.encrypt(password, NativeLibrary.getInstance().getKey()));
            body.setRePassword(CryptoUtil.encrypt(rePassword, NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The raw LiveData is seeded with a loading Resource before the call is enqueued with
        // ResourceCallback kind 1. The saved mediator sees it only through the
        // SyncResourceObserver source added below.
        MutableLiveData response = new MutableLiveData<>();
        response.postValue(Resource.loading());
        viewModel.getModel().getRetrofitService(ApiService.class).setNewPassword(body).enqueue(new ResourceCallback(response, 1));
        MediatorLiveData<Boolean> saved = new MediatorLiveData<>();
        saved.addSource(response, new SyncResourceObserver(viewModel, saved, 0));
        // true shows success and dismisses; null or false shows the failure text and keeps the
        // dialog open.
        saved.observe(this, isSaved -> {
            if (Boolean.TRUE.equals(isSaved)) {
                showMessage("تم تغيير كلمة المرور بنجاح");
                dismiss();
            } else {
                showMessage("تعذر تغيير كلمة المرور");
            }
        });
    }
}
