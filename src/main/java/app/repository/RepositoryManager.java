/*
 * Keeps one Retrofit-created proxy per service interface, built on first request from the lazily
 * created Retrofit instance. The three public fields are assigned from outside, so
 * obtainRetrofitService and getContext assume they were set first.
 */
package app.repository;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import dagger.Lazy;

import ebs.apps.android.core.data.config.AppliesOptions;

import retrofit2.Retrofit;

/**
 * Hands out the Retrofit services (one instance per interface) and the application context.
 * AppComponent fills the three fields.
 */
public class RepositoryManager {
    public Lazy<Retrofit> retrofit;
    public Application application;
    public AppliesOptions.RoomDatabaseOptions roomDatabaseOptions;

    private final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * Synchronized so that two first-time callers for the same interface cannot each create and
     * store their own proxy.
     */
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.get().create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }

    public Context getContext() {
        return application;
    }
}
