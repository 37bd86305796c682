/*
 * Stores the RepositoryManager given by a subclass constructor and forwards each service request
 * to its obtainRetrofitService.
 */
package app.model2;

import app.repository.RepositoryManager;

/**
 * Base of the screens' models: gives them the Retrofit services of the repository manager.
 */
public class BaseModel {
    public final RepositoryManager repositoryManager;

    public BaseModel(RepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    public <T> T getRetrofitService(Class<T> service) {
        return repositoryManager.obtainRetrofitService(service);
    }
}
