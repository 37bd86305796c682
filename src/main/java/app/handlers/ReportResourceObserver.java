/*
 * Relays each Resource emitted by an observed source to a view model and a MediatorLiveData. The
 * constructor fixes the presenter, the target liveData and kind. For every emission, onChanged
 * casts the presenter to the type picked by kind and pushes the Resource status to it. It then
 * either posts the success payload to liveData or sends exactly one message for a failure or
 * error. Kind 0 expects a DataList payload and every other kind a String, and a presenter of the
 * wrong type for its kind throws ClassCastException on the first emission.
 */
package app.handlers;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;

import app.model2.BaseViewModel;

import app.transfer.SpentTransferState;

import ebs.apps.android.exchange.express.app.reports.AccountStatementViewModel;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel;
import ebs.apps.android.exchange.express.R;

public final class ReportResourceObserver implements Observer {

    /**
     * Receives updateStatus and sendMessage calls; its runtime type must match kind.
     */
    public final BaseViewModel presenter;
    public final MediatorLiveData liveData;
    /**
     * 0 means RegisterViewModel, 1 SpentTransferState, 2 AccountStatementViewModel, and any other
     * value SendTransferViewModel.
     */
    public final int kind;

    public ReportResourceObserver(BaseViewModel presenter, MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object o) {
        // The observed source must emit Resource objects; any other value type throws here.
        Resource resource = (Resource) o;
        // kind tells which view model the result belongs to
        switch (kind) {
            case 0:
                RegisterViewModel viewModel = (RegisterViewModel) presenter;
                // Status is pushed before the outcome is checked, so loading emissions also reach
                // the view model even though nothing else is done for them.
                viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    // Only kind 0 gets a list payload. postValue hands it to the main thread, and
                    // if several posts land before it runs, observers see only the last one.
                    DataList list_result = (DataList) resource.data;
                    liveData.postValue(list_result);
                } else {
                    String message = null;
                    // Failure path: a non-empty server message is sent as is. An empty or null one
                    // is replaced by the request_failed string resource, and the early return
                    // skips the String send below.
                    if (resource.isFailure()) {
                        if (TextUtils.isEmpty(resource.message)) {
                            viewModel.sendMessage(R.string.request_failed);
                            return;
                        }
                        message = resource.message;
                    } else if (resource.isError()) {
                        // Error path: the error's own message is preferred, with a fixed Arabic
                        // text when it is null or empty. resource.error is dereferenced, so an
                        // error Resource must carry a non-null error.
                        if (!TextUtils.isEmpty(resource.error.getMessage())) {
                            message = resource.error.getMessage();
                        } else {
                            message = "تعذر معالجة البيانات";
                        }
                    } else {
                        // Any other status, such as loading, ends here with no message and nothing
                        // posted.
                        return;
                    }
                    viewModel.sendMessage(message);
                }
                break;

            case 1:
                // Same flow as kind 0, except the success payload is cast to String.
                SpentTransferState state1 = (SpentTransferState) presenter;
                state1.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String result = (String) resource.data;
                    liveData.postValue(result);
                } else {
                    String message = null;
                    if (resource.isFailure()) {
                        if (TextUtils.isEmpty(resource.message)) {
                            state1.sendMessage(R.string.request_failed);
                            return;
                        }
                        message = resource.message;
                    } else if (resource.isError()) {
                        if (!TextUtils.isEmpty(resource.error.getMessage())) {
                            message = resource.error.getMessage();
                        } else {
                            message = "تعذر معالجة البيانات";
                        }
                    } else {
                        return;
                    }
                    state1.sendMessage(message);
                }
                break;

            case 2:
                // Account statement results also arrive as a String payload.
                AccountStatementViewModel reportViewModel2 = (AccountStatementViewModel) presenter;
                reportViewModel2.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String result = (String) resource.data;
                    liveData.postValue(result);
                } else {
                    String message = null;
                    if (resource.isFailure()) {
                        if (TextUtils.isEmpty(resource.message)) {
                            reportViewModel2.sendMessage(R.string.request_failed);
                            return;
                        }
                        message = resource.message;
                    } else if (resource.isError()) {
                        if (!TextUtils.isEmpty(resource.error.getMessage())) {
                            message = resource.error.getMessage();
                        } else {
                            message = "تعذر معالجة البيانات";
                        }
                    } else {
                        return;
                    }
                    reportViewModel2.sendMessage(message);
                }
                break;

            default:
                // Every kind other than 0, 1 and 2 lands here, so any unexpected kind is handled
                // as a send-transfer result.
                SendTransferViewModel sendTransferViewModel = (SendTransferViewModel) presenter;
                sendTransferViewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    String result = (String) resource.data;
                    liveData.postValue(result);
                } else {
                    String message = null;
                    if (resource.isFailure()) {
                        if (TextUtils.isEmpty(resource.message)) {
                            sendTransferViewModel.sendMessage(R.string.request_failed);
                            return;
                        }
                        message = resource.message;
                    } else if (resource.isError()) {
                        if (!TextUtils.isEmpty(resource.error.getMessage())) {
                            message = resource.error.getMessage();
                        } else {
                            message = "تعذر معالجة البيانات";
                        }
                    } else {
                        return;
                    }
                    sendTransferViewModel.sendMessage(message);
                }
                break;
        }
    }
}
