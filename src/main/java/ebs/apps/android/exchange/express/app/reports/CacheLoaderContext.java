/*
 * Model that passes a RepositoryManager to BaseModel, keeps it, and, when non-null, calls
 * LoadCacheRepository.getInstance with it.
 */
package ebs.apps.android.exchange.express.app.reports;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

public final class CacheLoaderContext extends BaseModel {

    public final RepositoryManager cacheContext;

    public CacheLoaderContext(RepositoryManager reportContextHolder) {
        super(reportContextHolder);
        cacheContext = reportContextHolder;
        // A null manager skips the repository call.
        if (cacheContext != null) LoadCacheRepository.getInstance(cacheContext);
    }
}
