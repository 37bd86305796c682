/*
 * Model for the registration screen that adds nothing to BaseModel's access to Retrofit services.
 */
package app.handlers;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

public class RegisterModel extends BaseModel {

    public RegisterModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
