/*
 * Model for the phone check screen; it adds nothing to CheckPhoneRequest and only passes the
 * repository manager on.
 */
package ui.handlers;

import app.checkphone.CheckPhoneRequest;
import app.repository.RepositoryManager;

public class PhoneCheckModel extends CheckPhoneRequest {

    public PhoneCheckModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
