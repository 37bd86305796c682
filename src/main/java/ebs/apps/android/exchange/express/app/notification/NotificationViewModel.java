/*
 * Declares no state and no requests. Hilt builds it through the injected constructor, which hands
 * the application and a BaseModel to BaseViewModel.
 */
package ebs.apps.android.exchange.express.app.notification;

import android.app.Application;

import app.model2.BaseModel;
import app.model2.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * View model of the notification list and details screens (their rows come from Room).
 */
@HiltViewModel
public class NotificationViewModel extends BaseViewModel<NotificationModel> {
    @Inject
    public NotificationViewModel(Application application, BaseModel model) {
        super(application, model);
    }
}
