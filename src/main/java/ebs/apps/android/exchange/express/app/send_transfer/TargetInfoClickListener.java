/*
 * Fetches contact details for the chosen target and shows them in a dialog. After the target field
 * validates, its text is encrypted with the native key into a GetTargetInfo call on one of two
 * forms, and the view model sends it. A ReportResourceObserver feeds the reply into a mediator,
 * and ContactInfoObserver turns that reply into the dialog.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

import app.handlers.ReportResourceObserver;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MediatorLiveData;

import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import app.crypto.CryptoUtil;

import java.util.ArrayList;

public final class TargetInfoClickListener implements View.OnClickListener {

    public final SendTransferActivity activity;

    public TargetInfoClickListener(SendTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatTextView[] views = new AppCompatTextView[1];
        views[0] = activity.binding.targetText;
        if (TaskEditText.getInstance(activity).validateTextView(views)) {
            activity.viewModel.target = activity.binding.targetText.getText().toString();
            SendTransferViewModel viewModel = activity.viewModel;
            boolean isRequest = activity.isRequest;
            // Each click makes a new mediator observed by the activity, so repeated clicks each
            // get their own observer.
            MediatorLiveData mediator = new MediatorLiveData<>();
            ArrayList<Object> list = new ArrayList<>();
            // If encryption throws, the trace is printed and the call goes out with an empty
            // parameter list.
            try {
                list.add(CryptoUtil.encrypt(viewModel.target, NativeLibrary.getInstance().getKey()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String request = BaseOperationModel.getRequestInfo(list, "GetTargetInfo",
                    isRequest ? "EBS.Android.frmAndroidTransferReceivingRequests" : "EBS.Android.frmTransfersReceiving",
                    OperationType.OperationID.CallMethod, null).toString();
            mediator.addSource(viewModel.getModel().sendRequest(request), new ReportResourceObserver(viewModel, mediator, 3));
            mediator.observe(activity, new ContactInfoObserver(activity));
        }
    }
}
