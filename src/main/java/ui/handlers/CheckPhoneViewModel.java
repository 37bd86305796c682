/*
 * View model for the phone check screen. It holds a mediator that carries phone-check replies and
 * the raw reply stream of the current request, which feeds that mediator.
 */
package ui.handlers;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.model2.BaseViewModel;

import ebs.apps.android.exchange.express.bean.checkphonenumber.ResponseCheckPhoneNumber;

public class CheckPhoneViewModel extends BaseViewModel<PhoneCheckModel> {
    // phone-check replies, fed by the current request's source
    public MediatorLiveData<ResponseCheckPhoneNumber> liveData = new MediatorLiveData<>();
    public MutableLiveData currentSource;

    public CheckPhoneViewModel(Application application, PhoneCheckModel model) {
        super(application, model);
    }
}
