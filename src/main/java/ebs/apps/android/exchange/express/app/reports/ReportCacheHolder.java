/*
 * Model wrapper that keeps its RepositoryManager and, when it is non-null, passes it to
 * LoadCacheRepository.getInstance during construction.
 */
package ebs.apps.android.exchange.express.app.reports;

import app.repository.RepositoryManager;
import app.model2.BaseModel;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;

public final class ReportCacheHolder extends BaseModel {
    public final RepositoryManager context;

    public ReportCacheHolder(RepositoryManager context) {
        super(context);
        this.context = context;

        // Initialize the cache repository when a context is provided.
        if (context != null) {
            LoadCacheRepository.getInstance(context);
        }
    }
}
