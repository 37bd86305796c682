/*
 * Adds nothing to BaseModel beyond handing the RepositoryManager to its constructor.
 */
package app.dispatch;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

public class SecurityCodeModel extends BaseModel {

    public SecurityCodeModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
