/*
 * Dialog that shows the account number from SettingUtil as a QR image, with a button that closes
 * it.
 */
package ebs.apps.android.exchange.express.app.account;

import app.databinding.ButtonBindingBase;
import app.dispatch.QrCodeGenerator;
import app.model2.BaseDialogFragment;
import app.model2.BaseViewModel;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * QR panel: the account number as a QR code, for a sender to scan.
 */
public class QrFragment extends BaseDialogFragment<BaseViewModel, ButtonBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.qr_fragment;
    }

    @Override
    public void initView() {
        // If encoding fails, only the exception message is shown and the image stays empty.
        try {
            binding.image.setImageBitmap(QrCodeGenerator.encodeQr(SettingUtil.getInstance().getAccountNumber()));
        } catch (Exception e) {
            showMessage(e.getMessage());
        }
        // The button only dismisses the dialog.
        binding.button.setOnClickListener(v -> dismiss());
    }
}
