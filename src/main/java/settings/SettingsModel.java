/*
 * Passes the repository manager to BaseModel and adds nothing of its own.
 */
package settings;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

/**
 * Model of SettingsListener.
 */
public class SettingsModel extends BaseModel {
    public SettingsModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
