/*
 * An ApiCallback for the login request. It turns the reply into a Resource posted on the model's
 * loginResponse: success once the session is stored, failure for a reply without an id, error for
 * a thrown exception. saveSession copies the reply and the request's decrypted credentials into
 * SettingUtil, encrypting some names with the native key.
 */
package listeners;

import app.crypto.CryptoUtil;
import app.network.ApiCallback;

import crypto.EncryptionUtil;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.login.Branch;
import ebs.apps.android.exchange.express.bean.login.LoginClient;
import ebs.apps.android.exchange.express.bean.login.RequestLogin;
import ebs.apps.android.exchange.express.bean.login.ResponseLogin;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/**
 * Login reply: a reply with an ID opens the session (kept in SettingUtil), any other reply fails
 * with the server's error text.
 */
public final class LoginRequestCallback extends ApiCallback<ResponseLogin> {
    public final LoginModel model;
    public final RequestLogin requestLogin;

    public LoginRequestCallback(LoginModel model, RequestLogin requestLogin) {
        this.model = model;
        this.requestLogin = requestLogin;
    }

    @Override
    public void onSuccess(Object response) {
        ResponseLogin responseLogin = (ResponseLogin) response;
        // A null reply fails with a null message; a reply without an id fails with its error
        // description.
        if (responseLogin == null || responseLogin.getId() == null) {
            model.loginResponse.postValue(Resource.failure(responseLogin != null ? responseLogin.getErrorDescription() : null));
            return;
        }
        // The session is written before success is posted, so observers already find the settings
        // in place.
        saveSession(responseLogin);
        model.loginResponse.postValue(Resource.success(responseLogin));
    }

    @Override
    public void onError(Throwable e) {
        // Transport or parsing failures arrive here and are posted as an error Resource carrying
        // the Throwable.
        model.loginResponse.postValue(Resource.error(e));
    }

    /**
     * Settings are written one by one, so an exception partway through leaves the earlier ones
     * stored.
     */
    public void saveSession(ResponseLogin responseLogin) {
        SettingUtil settings = SettingUtil.getInstance();
        settings.setId(responseLogin.getId());
        settings.setAccessToken(responseLogin.getAccessToken());
        try {
            // One native key is used both to decrypt the request's credentials and to encrypt the
            // stored names.
            String key = NativeLibrary.getInstance().getKey();
            settings.setUserName(EncryptionUtil.decrypt(requestLogin.getUserName(), key));
            // the password stays encrypted once, for the fingerprint login
            settings.setPassword(EncryptionUtil.decrypt(requestLogin.getPassword(), key));
            // The user id is written only when present; otherwise any previously stored value
            // remains.
            if (responseLogin.getUser() != null && responseLogin.getUser().getId() != null) {
                settings.setUserID(responseLogin.getUser().getId());
            }
            Branch branch = responseLogin.getBranch();
            if (branch != null) {
                // Null ids are skipped and keep older values, while the name, address, phone and
                // fax are written even when they are null.
                if (branch.getId() != null) settings.setBranchID(branch.getId());
                if (branch.getAccountID() != null) settings.setBranchAccountID(branch.getAccountID());
                settings.setBranchName(branch.getName());
                settings.setBranchEnglishName(branch.getEnglishName());
                settings.setAddress(branch.getAddress());
                settings.setBranchPhone(branch.getPhone());
                settings.setFax(branch.getFax());
                // The target name is stored encrypted with CryptoUtil under the same key.
                if (branch.getTargetName() != null) settings.setSourceName(CryptoUtil.encrypt(branch.getTargetName(), key));
            }
            LoginClient client = responseLogin.getLoginClient();
            if (client != null) {
                // The client's full name and account name are stored encrypted; the account number
                // is stored as it is.
                settings.setFullName(CryptoUtil.encrypt(client.getName(), key));
                settings.setAccountNumber(client.getAccountNumber());
                if (client.getAccountName() != null) settings.setAccountName(CryptoUtil.encrypt(client.getAccountName(), key));
            }
        } catch (Exception e) {
            // Any exception stops the remaining writes, but onSuccess still posts success
            // afterwards.
            e.printStackTrace();
        }
    }
}
