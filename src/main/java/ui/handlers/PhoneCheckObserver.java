/*
 * Turns each phone-check Resource into a status update on the verify view model and, on success,
 * posts the response into the mediator it was given. Failures send the server message, or the
 * request_failed string from resources when that message is empty; errors send the exception
 * message or a fixed fallback text.
 */
package ui.handlers;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;
import ebs.apps.android.exchange.express.R;

public final class PhoneCheckObserver implements Observer {
    public final VerifyViewModel presenter;
    public final MediatorLiveData liveData;
    public final Resources resources;

    public PhoneCheckObserver(VerifyViewModel phoneCheckPresenter, MediatorLiveData mediatorLiveData, Resources resources) {
        this.presenter = phoneCheckPresenter;
        this.liveData = mediatorLiveData;
        this.resources = resources;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        this.presenter.getClass();
        // The status is updated before the outcome is checked, so states other than success,
        // failure and error still reach the view model.
        this.presenter.updateStatus(resource.status);
        if (resource.isSuccess()) {
            this.liveData.postValue((ResponseCheckPhoneNumber) resource.data);
            return;
        }
        if (resource.isFailure()) {
            this.presenter.sendMessage(TextUtils.isEmpty(resource.message) ? this.resources.getString(R.string.request_failed) : resource.message);
        } else if (resource.isError()) {
            this.presenter.sendMessage(!TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage() : "تعذر معالجة البيانات");
        }
    }
}
