/*
 * Encrypts the subscriber number and service name and wraps them in a QueryBalance CallMethod
 * request, which goes out through the view model's model. ResourceDispatchObserver relays the
 * returned LiveData into a fresh MediatorLiveData, and the activity observes that with
 * ResultCallback kind 4 for as long as it lives.
 */
package app.topup;

import androidx.lifecycle.MediatorLiveData;

import app.crypto.CryptoUtil;
import app.dispatch.ResourceDispatchObserver;
import app.express.callbacks.ResultCallback;
import app.topup.ui.TopUpModel;

import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

import java.util.ArrayList;

/**
 * Balance query of the top-up screen; the reply is shown by ResultCallback kind 4 in a "الرصيد"
 * dialog.
 */
public final class TopUpBalanceHandler {
    public final TopUpActivity activity;

    public TopUpBalanceHandler(TopUpActivity activity) {
        this.activity = activity;
    }

    // QueryBalance on the top-up form with the number and service name, encrypted like CheckLoan.
    public final void query(String number, String service) {
        TopUpModel viewModel = activity.viewModel;
        ArrayList<Object> values = new ArrayList<>();
        try {
            values.add(CryptoUtil.encrypt(number, NativeLibrary.getInstance().getKey()));
            values.add(CryptoUtil.encrypt(service, NativeLibrary.getInstance().getKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = BaseOperationModel.getRequestInfo(values, "QueryBalance", "EBS.Android.frmSubscriberTopup",
                OperationType.OperationID.CallMethod, null).toString();
        // Each call makes its own mediator and adds another activity-bound observer, so repeated
        // queries each deliver their own reply.
        MediatorLiveData<String> liveData = new MediatorLiveData<>();
        liveData.addSource(viewModel.getModel().sendRequest(json), new ResourceDispatchObserver(viewModel, liveData, 4));
        liveData.observe(activity, new ResultCallback(4, this));
    }
}
