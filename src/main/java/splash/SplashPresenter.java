/*
 * View model for the splash screen with no behaviour of its own; it only passes the application
 * and the model to BaseViewModel.
 */
package splash;

import android.app.Application;

import app.model2.BaseModel;
import app.model2.BaseViewModel;

public class SplashPresenter extends BaseViewModel<BaseModel> {

    public SplashPresenter(Application application, BaseModel model) {
        super(application, model);
    }
}
