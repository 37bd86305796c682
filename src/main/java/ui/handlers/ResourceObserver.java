/*
 * Bridges a Resource stream into the verify screen's state. Every change first reports its status
 * to the VerifyViewModel. A success then posts its response into the mediator, and a failure or
 * error goes to the same view model as a user message.
 */
package ui.handlers;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckSMSCode;
import ebs.apps.android.exchange.express.R;

// Passes the SMS-code Resource into the mediator; failures and errors become messages.
public final class ResourceObserver implements Observer {
    public final VerifyViewModel viewModel;
    public final MediatorLiveData liveData;
    public final Resources resources;

    public ResourceObserver(VerifyViewModel viewModel, MediatorLiveData liveData, Resources resources) {
        this.viewModel = viewModel;
        this.liveData = liveData;
        this.resources = resources;
    }

    @Override
    public final void onChanged(Object obj) {
        // Observer is raw here, so the cast is unchecked: any value that is not a Resource throws
        // ClassCastException.
        Resource resource = (Resource) obj;
        // The status is updated before branching, so a Resource that is none of success, failure
        // or error still reaches updateStatus.
        viewModel.updateStatus(resource.status);
        if (resource.isSuccess()) {
            // postValue hands the value to the main thread, so this works even if onChanged runs
            // elsewhere; the data cast is unchecked.
            liveData.postValue((ResponseCheckSMSCode) resource.data);
        } else if (resource.isFailure()) {
            // A null or empty server message falls back to the request_failed string resource.
            viewModel.sendMessage(TextUtils.isEmpty(resource.message) ? resources.getString(R.string.request_failed) : resource.message);
        } else if (resource.isError()) {
            // resource.error must be non-null on this branch; when its message is null or empty, a
            // fixed literal is sent instead.
            viewModel.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "تعذر معالجة البيانات");
        }
    }
}
