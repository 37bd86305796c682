/*
 * The login view model over LoginModel: it holds the entered user name and mediated LiveData for
 * the login result and the reset-password status.
 */
package listeners;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.model2.BaseViewModel;

import ebs.apps.android.exchange.express.bean.login.ResponseLogin;

public class LoginPresenter extends BaseViewModel<LoginModel> {
    public String userName;
    // checkUser result of the reset-password request
    public final MediatorLiveData<Boolean> loginStatus = new MediatorLiveData<>();
    // the login source last added to loginResult
    public MutableLiveData loginSource;
    public final MediatorLiveData<ResponseLogin> loginResult = new MediatorLiveData<>();

    public LoginPresenter(Application application, LoginModel model) {
        super(application, model);
    }

    /**
     * postValue can be called from any thread; observers receive the value later on the main
     * thread, and of several quick posts only the last is delivered.
     */
    public void handleLogin(ResponseLogin responseLogin) {
        loginResult.postValue(responseLogin);
    }
}
