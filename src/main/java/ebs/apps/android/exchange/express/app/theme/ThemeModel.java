/*
 * Forwards the repository manager to BaseModel and adds nothing else.
 */
package ebs.apps.android.exchange.express.app.theme;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

/**
 * Model of the theme screen's view model.
 */
public final class ThemeModel extends BaseModel {
    public ThemeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
