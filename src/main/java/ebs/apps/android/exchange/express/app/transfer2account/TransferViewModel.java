/*
 * Model that takes a RepositoryManager and, when one is given, also passes it to
 * LoadCacheRepository.getInstance; a null repository skips that call. The activity reaches it by
 * casting viewModel.getModel().
 */
package ebs.apps.android.exchange.express.app.transfer2account;

import androidx.annotation.Nullable;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

import ebs.apps.android.exchange.express.data.LoadCacheRepository;

public final class TransferViewModel extends BaseModel {

    public final RepositoryManager repository;

    public TransferViewModel(@Nullable RepositoryManager repository) {
        super(repository);
        this.repository = repository;
        if (repository != null) {
            LoadCacheRepository.getInstance(repository);
        }
    }
}
