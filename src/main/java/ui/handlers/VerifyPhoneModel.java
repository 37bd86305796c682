/*
 * Adds nothing to CheckPhoneRequest; it only gives the verify screen its own model type over the
 * same RepositoryManager.
 */
package ui.handlers;

import app.checkphone.CheckPhoneRequest;
import app.repository.RepositoryManager;

public class VerifyPhoneModel extends CheckPhoneRequest {

    public VerifyPhoneModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
