/*
 * Adds nothing to BaseModel and only passes its repository manager up; it serves as the type
 * argument of the pay-out view model.
 */
package app.transfer;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

/**
 * Model of the network pay-out screen: the Retrofit service comes from the repository manager.
 */
public final class TransferRepository extends BaseModel {
    public TransferRepository(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
