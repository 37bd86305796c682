/*
 * Model for the account-info view model. It only passes the repository manager to BaseModel.
 */
package ebs.apps.android.exchange.express.app.account;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

/**
 * Model of the account-info screen's view model.
 */
public final class AccountInfoModel extends BaseModel {
    public AccountInfoModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
