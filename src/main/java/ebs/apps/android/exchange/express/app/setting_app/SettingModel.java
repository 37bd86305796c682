/*
 * Passes the repository manager to BaseModel and adds no members of its own.
 */
package ebs.apps.android.exchange.express.app.setting_app;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

/**
 * Model of SettingViewModel.
 */
public class SettingModel extends BaseModel {
    public SettingModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
