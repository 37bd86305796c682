/*
 * A BaseModel for the transfer screens that keeps its RepositoryManager and, when one is given,
 * calls LoadCacheRepository.getInstance with it, discarding the returned instance.
 */
package app.transfer.ui;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

public final class TransferViewModel extends BaseModel {
    public final RepositoryManager context;

    public TransferViewModel(RepositoryManager modelContext) {
        super(modelContext);
        this.context = modelContext;
        if (modelContext != null) {
            LoadCacheRepository.getInstance(modelContext);
        }
    }

}
