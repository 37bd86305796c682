/*
 * One button with two modes. While the pay layout is visible and a transfer is selected, it pays,
 * behind a password dialog when settings require one. Otherwise it validates the network and
 * number fields and sends an encrypted Ebda3soft_TransferSearch request. ResourceEmitter puts the
 * Retrofit reply into a Resource LiveData, ReportResourceObserver relays it into a
 * MediatorLiveData, and ActivityCallbackHandler reacts to it for the activity's lifetime.
 */
package app.transfer;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.crypto.CryptoUtil;
import app.express.callbacks.ResourceEmitter;
import app.handlers.ReportResourceObserver;
import app.listeners2.ActivityCallbackHandler;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.ArrayList;

/**
 * Searches the transfer number on the chosen network; ActivityCallbackHandler shows the result.
 * Once a transfer is shown, the same button pays it out after the password check.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SpentNetworkTransferActivity activity;

    public SearchClickListener(SpentNetworkTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SpentTransferState state = activity.viewModel;
        // Both conditions are needed. ClearInputClickListener hides the layout and nulls the
        // selection, which turns the next click back into a search.
        if (activity.binding.spendActionLayout.getVisibility() == View.VISIBLE && state.selectedTransfer != null) {
            if (SettingUtil.getInstance().getIsRequiredPassword())
                MyDialog.getInstance().showConfirmPasswordOperation(activity);
            else
                activity.payTransfer();
            // Returning here means a pay click never also starts a new search.
            return;
        }
        AppCompatTextView[] views = {activity.binding.network};
        AppCompatEditText[] texts = {activity.binding.transferNumberEdit};
        // Both validators must pass, and because of && the edit-text check is skipped when the
        // network view already fails.
        if (TaskEditText.getInstance(activity).validateTextView(views)
                && TaskEditText.getInstance(activity).validateEditText(texts)) {
            ArrayList<Object> parameters = new ArrayList<>();
            // Transfer number first, then the network name, both encrypted with the native key.
            try {
                parameters.add(CryptoUtil.encrypt(activity.binding.transferNumberEdit.getText().toString(), NativeLibrary.a().b()));
                parameters.add(CryptoUtil.encrypt(activity.binding.network.getText().toString(), NativeLibrary.a().b()));
            } catch (Exception exception) {
                // If encryption throws, the trace is printed and the search is still sent, with
                // only the parameters added before the failure.
                exception.printStackTrace();
            }
            String request = BaseOperationModel.getRequestInfo(parameters, "Ebda3soft_TransferSearch",
                    "EBS.Android.frmEbdaAPI_TransferSearch", OperationType.OperationID.CallMethod, null).toString();
            MutableLiveData<Resource> response = new MutableLiveData<>();
            // Loading is posted before the call is enqueued, so the mediator's first value is the
            // loading state.
            response.postValue(Resource.loading());
            state.getModel().getRetrofitService(ApiService.class).sendRequest(request).enqueue(new ResourceEmitter(response, 1));
            // Every search creates a fresh mediator and adds one more observer bound to the
            // activity.
            MediatorLiveData<String> result = new MediatorLiveData<>();
            result.addSource(response, new ReportResourceObserver(state, result, 1));
            result.observe(activity, new ActivityCallbackHandler(activity, 1));
        }
    }
}
