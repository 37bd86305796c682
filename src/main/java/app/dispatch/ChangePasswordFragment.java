/*
 * Dialog that reuses the host activity's SettingViewModel through the activity's view-model
 * factory. initView wires the save button and routes messages, with LoginActivity as the redirect
 * target. submitNewPassword encrypts viewModel.newPassword with the native key and calls
 * changePassword with the confirm field's text. It stores the encrypted value in SettingUtil only
 * when the returned LiveData reports true.
 */
package app.dispatch;

import app.crypto.CryptoUtil;
import app.databinding.LoginFormBindingBase;
import app.model2.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.setting_app.SettingViewModel;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/**
 * Change-password dialog: the new password twice; the save button is DispatchClickListener(1).
 */
public class ChangePasswordFragment extends BaseDialogFragment<SettingViewModel, LoginFormBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password_dialog;
    }

    @Override
    public void initView() {
        binding.saveButton.setOnClickListener(new DispatchClickListener(1, this));
        observeMessage(this::showMessage, LoginActivity.class);
    }

    // The view model comes from the host activity's Hilt factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    // Sends viewModel.newPassword; once the server takes it the stored password follows.
    public static void submitNewPassword(ChangePasswordFragment fragment) throws Exception {
        String password = fragment.viewModel.newPassword;
        // Encrypted before the request, so a failure here propagates out of the method and no
        // request is sent.
        String stored = CryptoUtil.encrypt(password, NativeLibrary.getInstance().getKey());
        // The observer is registered with the activity as lifecycle owner rather than the
        // fragment.
        fragment.viewModel.changePassword(fragment.binding.confirmPasswordEditText.getText().toString()).observe(fragment.requireActivity(), isSaved -> {
            // A null or false result counts as failure; the failure message is shown and the
            // dialog stays open for another try.
            if (Boolean.TRUE.equals(isSaved)) {
                SettingUtil.getInstance().setPassword(stored);
                fragment.showMessage("تم تغيير كلمة المرور بنجاح");
                fragment.dismiss();
            } else {
                fragment.showMessage("تعذر تغيير كلمة المرور");
            }
        });
    }
}
