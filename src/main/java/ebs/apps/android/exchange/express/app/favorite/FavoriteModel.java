/*
 * Adds nothing of its own; it only passes the repository manager on to BaseModel.
 */
package ebs.apps.android.exchange.express.app.favorite;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

/**
 * Model of FavoriteViewModel.
 */
public class FavoriteModel extends BaseModel {
    public FavoriteModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
