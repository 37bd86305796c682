/*
 * Unwraps each Resource emitted to it for a view model. It pushes the status to the owner, posts
 * successful data into a MediatorLiveData, and turns failures and errors into a message for the
 * owner. Kind 0 treats the owner as the home view model and the data as a DataList. Any other kind
 * treats them as the send-transfer view model and a String. Both branches run the same checks in
 * the same order.
 */
package app.express.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import app.model2.BaseViewModel;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import ebs.apps.android.exchange.express.R;

public final class ResourceObserver implements Observer {
    /**
     * Must match the owner's runtime class and the data type inside the Resource, or the casts
     * below throw ClassCastException.
     */
    public final int kind;
    public final BaseViewModel owner;
    public final MediatorLiveData liveData;

    public ResourceObserver(BaseViewModel baseViewModel, MediatorLiveData mutableLiveData, int i) {
        this.kind = i;
        this.owner = baseViewModel;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseViewModel baseViewModel = this.owner;
        Resource resource = (Resource) obj;
        switch (this.kind) {
            case 0: {
                HomeViewModel homeViewModel = (HomeViewModel) baseViewModel;
                // The status goes out first on every emission. A status that is none of success,
                // failure or error stops after this step.
                homeViewModel.updateStatus(resource.status);
                String message;
                if (resource.isSuccess()) {
                    DataList dataList = (DataList) resource.data;
                    this.liveData.postValue(dataList);
                    return;
                } else if (resource.isFailure()) {
                    // A failure with an empty or null message falls back to the generic
                    // request_failed string resource instead of a text.
                    if (TextUtils.isEmpty(resource.message)) {
                        homeViewModel.sendMessage(R.string.request_failed);
                        return;
                    } else {
                        message = resource.message;
                    }
                } else if (!resource.isError()) {
                    return;
                } else {
                    // An error whose Throwable has no message is shown as a fixed Arabic fallback
                    // text.
                    if (TextUtils.isEmpty(resource.error.getMessage())) {
                        message = "تعذر معالجة البيانات";
                    } else {
                        message = resource.error.getMessage();
                    }
                }
                homeViewModel.sendMessage(message);
                return;
            }
            default: {
                SendTransferViewModel sendTransferViewModel = (SendTransferViewModel) baseViewModel;
                sendTransferViewModel.updateStatus(resource.status);
                String message;
                if (resource.isSuccess()) {
                    String str = (String) resource.data;
                    this.liveData.postValue(str);
                    return;
                } else if (resource.isFailure()) {
                    if (TextUtils.isEmpty(resource.message)) {
                        sendTransferViewModel.sendMessage(R.string.request_failed);
                        return;
                    } else {
                        message = resource.message;
                    }
                } else if (!resource.isError()) {
                    return;
                } else {
                    if (TextUtils.isEmpty(resource.error.getMessage())) {
                        message = "تعذر معالجة البيانات";
                    } else {
                        message = resource.error.getMessage();
                    }
                }
                sendTransferViewModel.sendMessage(message);
                return;
            }
        }
    }
}
