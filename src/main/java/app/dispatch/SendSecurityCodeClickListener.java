/*
 * Sends the security code typed on the send-transfer screen to the server for checking and, once
 * the server accepts it, swaps the send button for the code layout. The typed text is stored on
 * the view model and packed with device and phone data into a JSON body. The body is posted
 * through the model's Retrofit service, and the reply passes through a LiveData, a mapping
 * observer and a mediator before this class's observer reacts.
 */
package app.dispatch;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import app.api.ApiService;
import app.crypto.CryptoUtil;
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

        owner.viewModel.securityCode = ((TextInputBindingBase) owner.binding).codeInput.getText().toString();
        SecurityCodeViewModel viewModel = owner.viewModel;
        MediatorLiveData checkResult = new MediatorLiveData<>();
        BaseModel model = (SecurityCodeModel) viewModel.getModel();
        String securityCode = viewModel.securityCode;

        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
        body.addProperty("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
        try {
            body.addProperty("SecurityCode", CryptoUtil.encrypt(securityCode, NativeLibrary.getInstance().getKey()));
            String deviceModel = Build.MODEL;
            // Whitespace is removed before encryption: a model of "Pixel 7 Pro" becomes
            // "Pixel7Pro".
            body.addProperty("Model", CryptoUtil.encrypt(deviceModel != null ? deviceModel.trim().replaceAll("\\s*", "") : "", NativeLibrary.getInstance().getKey()));
            body.addProperty("App_VERSION", CryptoUtil.encrypt(String.valueOf(5), NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            // A failure here leaves the body with only the fields added before it, and the request
            // is still sent; for example, if the code cannot be encrypted, only DeviceID and
            // PhoneNumber go out.
            e.printStackTrace();
        }

        MutableLiveData response = new MutableLiveData<>();
        response.postValue(Resource.loading());
        model.getRetrofitService(ApiService.class).checkSecurityCode(body).enqueue(new ResourceResponseCallback(response, 0));
        checkResult.addSource(response, new SecurityCodeResourceObserver(viewModel, checkResult, 0));
        // Each click builds a new mediator and adds a new observer bound to the activity's
        // lifecycle, so the results of earlier clicks keep their own observers.
        checkResult.observe(owner.getActivity(), new Observer() {

            @Override
            public final void onChanged(Object value) {

                // A rejected code leaves the layout unchanged.
                if (((ResponseSecurityCode) value).isResultSecurityCode()) {
                    ((TextInputBindingBase) owner.binding).sendButton.setVisibility(View.GONE);
                    ((TextInputBindingBase) owner.binding).codeLayout.setVisibility(View.VISIBLE);
                }


            }
        });
    }
}
