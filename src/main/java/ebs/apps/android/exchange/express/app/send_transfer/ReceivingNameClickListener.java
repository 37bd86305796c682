/*
 * Looks up the receiver's name from the server for the phone entered in the form. After the phone
 * field validates, the phone and the account name are encrypted with the native key and packed
 * into a GetRercevingName call on one of two forms. The view model sends the call, and the result
 * reaches the activity through a ResultCallback observing a mediator.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import app.express.callbacks.ResourceObserver;
import app.express.callbacks.ResultCallback;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MediatorLiveData;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import app.crypto.CryptoUtil;

import java.util.ArrayList;

public final class ReceivingNameClickListener implements View.OnClickListener {
    public final SendTransferActivity activity;

    public ReceivingNameClickListener(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatEditText[] texts = new AppCompatEditText[1];
        texts[0] = activity.binding.receiverPhoneText;
        if (TaskEditText.getInstance(activity).validateEditText(texts)) {
            // Stored before the request, so the view model holds the phone the lookup was made
            // for.
            activity.viewModel.receiverPhone = activity.binding.receiverPhoneText.getText().toString();
            SendTransferViewModel viewModel = activity.viewModel;
            boolean isRequest = activity.isRequest;
            MediatorLiveData mediator = new MediatorLiveData<>();
            ArrayList<Object> list = new ArrayList<>();
            // If encryption throws, the trace is printed and the request is still sent with
            // whatever entries were added before the failure.
            try {
                list.add(CryptoUtil.encrypt(viewModel.receiverPhone, NativeLibrary.getInstance().getKey()));
                list.add(CryptoUtil.encrypt(SettingUtil.getInstance().getDecryptedAccountName(),
                        NativeLibrary.getInstance().getKey()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // isRequest picks the receiving-requests form instead of the transfers-receiving form.
            String request = BaseOperationModel.getRequestInfo(list, "GetRercevingName",
                    isRequest ? "EBS.Android.frmAndroidTransferReceivingRequests" : "EBS.Android.frmTransfersReceiving",
                    OperationType.OperationID.CallMethod, null).toString();
            mediator.addSource(viewModel.getModel().sendRequest(request), new ResourceObserver(viewModel, mediator, 1));
            mediator.observe(activity, new ResultCallback(6, activity));
        }
    }
}
