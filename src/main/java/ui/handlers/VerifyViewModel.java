/*
 * Binds BaseViewModel to VerifyPhoneModel, passing the application and model straight to the base
 * class and adding no behavior.
 */
package ui.handlers;

import android.app.Application;

import app.model2.BaseViewModel;

public class VerifyViewModel extends BaseViewModel<VerifyPhoneModel> {

    public VerifyViewModel(Application application, VerifyPhoneModel model) {
        super(application, model);
    }
}
