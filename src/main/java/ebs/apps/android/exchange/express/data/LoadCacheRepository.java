/*
 * Acts as a lazily created singleton whose only state is a context. The first getInstance call
 * fixes that context, and every later call returns the same object, whatever context it is given.
 */
package ebs.apps.android.exchange.express.data;

import android.content.Context;

import app.repository.RepositoryManager;

import ebs.apps.android.exchange.express.data.dao.AppDatabase;

/**
 * Gives the models the local database: getInstance keeps the application context, getDB opens
 * the database with it.
 */
public final class LoadCacheRepository {
    private static LoadCacheRepository instance;
    private final Context context;

    private LoadCacheRepository(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LoadCacheRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LoadCacheRepository(context);
        }
        return instance;
    }

    public static LoadCacheRepository getInstance(RepositoryManager repositoryManager) {
        return getInstance(repositoryManager.getContext());
    }

    /**
     * Reads instance directly, so getInstance must already have run in this process.
     */
    public static AppDatabase getDB() {
        return AppDatabase.getInstanceDb(instance.context);
    }
}
