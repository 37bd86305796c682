/*
 * Builds one shared OkHttp client, Retrofit instance and ApiService proxy on first use and hands
 * the same objects to every caller. The constructor wires them in a fixed order: the client first,
 * then Retrofit using that client with a custom call adapter and a Gson converter, and finally the
 * ApiService proxy created from Retrofit.
 */
package ebs.apps.android.exchange.express.config;

import adapter.RequestAdapterFactory;

import app.api.ApiService;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import settings.AppSettings;

import java.util.concurrent.TimeUnit;

public class NetWorkManager {
    private ApiService mApiService;
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;

    private NetWorkManager() {


        boolean mIsDebug = AppSettings.debug;

        AppSettings settings = AppSettings.Holder.INSTANCE;

        // OkHttp
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(settings.httpLoggingInterceptor);
        // Both connecting and reading give up after 5 seconds, so a slower server makes the call
        // fail instead of waiting.
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(5L, TimeUnit.SECONDS);
        mOkHttpClient = builder.build();

        // Retrofit
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        // exchange.server.url points runs and tests at a local server
        retrofitBuilder.baseUrl(System.getProperty("exchange.server.url", "http://exchange-server.example:6669/ExchangerService/"));

        retrofitBuilder.addCallAdapterFactory(new RequestAdapterFactory());
        final Gson gsonBuilder = new Gson();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gsonBuilder));
        retrofitBuilder.client(mOkHttpClient);

        mRetrofit = retrofitBuilder.build();

        // Retrofit builds the proxy from the interface's annotations; every call on it goes
        // through the client and converters set above.
        mApiService = mRetrofit.create(ApiService.class);
    }

    public static final NetWorkManager getInstance() {
        return NetWorkManagerHolder.getInstance3();
    }

    public ApiService getApiService() {
        return mApiService;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * The JVM creates INSTANCE when this holder class is first initialized, which happens on the
     * first getInstance call; class initialization is thread-safe, so the constructor runs once
     * without locking.
     */
    public static class NetWorkManagerHolder {
        private NetWorkManagerHolder() {
        }

        public static NetWorkManager getInstance3() {
            return INSTANCE;
        }

        private static final NetWorkManager INSTANCE = new NetWorkManager();
    }
}
