/*
 * A login model, a BaseModel built on the RepositoryManager, that exposes one LiveData stream of
 * login Resource states.
 */
package listeners;

import androidx.lifecycle.MutableLiveData;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.bean.login.ResponseLogin;

public class LoginModel extends BaseModel {
    // The login call posts its states here (LoginRequestCallback).
    public final MutableLiveData<Resource<ResponseLogin>> loginResponse = new MutableLiveData<>();

    /**
     * The repository is handed to BaseModel unchanged.
     */
    public LoginModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
