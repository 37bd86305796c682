/*
 * Holds only a nested Builder of public, mutable fields: a base URL plus option hooks for OkHttp,
 * Gson, Retrofit and Room. Each field stays null until a config module assigns it.
 */
package app.di;

import ebs.apps.android.core.data.config.AppliesOptions;

import okhttp3.HttpUrl;

/**
 * Module of the global config; the config modules fill its Builder.
 */
public final class GlobalConfigModule {

    public static final class Builder {
        public HttpUrl baseUrl;
        public AppliesOptions.OkHttpClientOptions okHttpClientOptions;
        public AppliesOptions.GsonOptions gsonOptions;
        public AppliesOptions.RetrofitOptions retrofitOptions;
        public AppliesOptions.RoomDatabaseOptions roomDatabaseOptions;
    }
}
