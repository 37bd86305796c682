/*
 * Home screen model; besides passing the RepositoryManager to BaseModel, it makes sure the
 * LoadCacheRepository singleton is created.
 */
package app.express.callbacks;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;

public class HomeModel extends BaseModel {

    public HomeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
        // RequestCallback writes the synced tables through LoadCacheRepository.getDB().
        if (repositoryManager != null) {
            // Skipped when the manager is null, so getInstance is never handed null from here.
            LoadCacheRepository.getInstance(repositoryManager);
        }
    }
}
