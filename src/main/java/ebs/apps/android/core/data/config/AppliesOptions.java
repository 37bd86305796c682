/*
 * Callback interfaces that a config module implements to change builders in place. Each receives a
 * mutable builder for interceptors, OkHttp, Gson or Retrofit and returns nothing.
 */
package ebs.apps.android.core.data.config;

import app.interceptor.InterceptorConfig;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Hooks a config module sets on GlobalConfigModule.Builder to adjust what AppComponent builds.
 */
public interface AppliesOptions {

    interface InterceptorConfigOptions {
        /**
         * Changes made to the builder are what the built object ends up with; the callback returns
         * nothing.
         */
        void applyOptions(InterceptorConfig.Builder builder);
    }

    interface OkHttpClientOptions {
        void applyOptions(OkHttpClient.Builder builder);
    }

    interface GsonOptions {
        void applyOptions(GsonBuilder builder);
    }

    interface RetrofitOptions {
        void applyOptions(Retrofit.Builder builder);
    }

    // Room options of the repository manager; the app's database is built by LoadCacheRepository.
    interface RoomDatabaseOptions {
    }
}
