package app.dispatch;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import app.api.ApiService;
import app.crypto.CryptoUtils;
import app.databinding.TextInputBindingBase;
import app.model2.BaseModel;

public final class SendSecurityCodeClickListener extends OnSingleClickListener {
    public final SendTransferBinding owner;

    public SendSecurityCodeClickListener(SendTransferBinding owner) {
        super();
        this.owner = owner;
    }

    // Sends the entered security code (encrypted) for checking and reveals the next step when it is accepted.
    @Override
    public final void onSingleClick(View view) {

        // The code is read at click time and stored on the view model before the request body is
        // built.
        owner.viewModel.securityCode = ((TextInputBindingBase) owner.inputBinding).codeInput.getText().toString();
        SecurityCodeViewModel viewModel = owner.viewModel;
        androidx.lifecycle.t_2 checkResult = new androidx.lifecycle.t_2<>();
        BaseModel model = (SecurityCodeModel) viewModel.getModel();
        String securityCode = viewModel.securityCode;

        e2.r_2 body = new e2.r_2();
        body.d("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
        body.d("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
        // If encryption throws, the exception is only printed, and the request still goes out
        // without the fields that were not yet added.
        try {
            body.d("SecurityCode", CryptoUtils.encrypt(securityCode, NativeLibrary.getInstance().getKey()));
            String deviceModel = Build.MODEL;
            // "\\s*" removes all whitespace, so "Pixel 7 Pro" is sent as "Pixel7Pro". A null MODEL
            // is sent as an encrypted empty string.
            body.d("Model", CryptoUtils.encrypt(deviceModel != null ? deviceModel.trim().replaceAll("\\s*", "") : "", NativeLibrary.getInstance().getKey()));
            body.d("App_VERSION", CryptoUtils.encrypt(String.valueOf(5), NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        androidx.lifecycle.u_2 response = new androidx.lifecycle.u_2<>();
        // The response starts as loading before the call is enqueued.
        response.j(Resource.loading());
        model.getRetrofitService(ApiService.class).checkSecurityCode(body).T(new ResourceCallback(response, 0));
        checkResult.k(response, new SecurityCodeResourceObserver(viewModel, checkResult, 0));
        checkResult.d(owner.getActivity(), new Observer() {

            @Override
            public final void onChanged(Object value) {

                // A false result changes nothing, so the user can press send again.
                if (((ResponseSecurityCode) value).isResultSecurityCode()) {
                    ((TextInputBindingBase) owner.inputBinding).sendButton.setVisibility(8);
                    ((TextInputBindingBase) owner.inputBinding).codeLayout.setVisibility(0);
                }


            }
        });
    }
}
