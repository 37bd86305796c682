/*
 * Holds the entered security code as a plain mutable field, next to the SecurityCodeModel passed
 * to BaseViewModel.
 */
package app.dispatch;

import android.app.Application;

import app.model2.BaseViewModel;

// View model of the reset-password dialog (SendTransferBinding).
public class SecurityCodeViewModel extends BaseViewModel<SecurityCodeModel> {
    public String securityCode;

    public SecurityCodeViewModel(Application application, SecurityCodeModel model) {
        super(application, model);
    }
}
