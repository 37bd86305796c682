/*
 * Model for the branch screen that only hands the repository manager to BaseModel.
 */
package ui;

import app.model2.BaseModel;
import app.repository.RepositoryManager;

public class BranchModel extends BaseModel {

    public BranchModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
