/*
 * Builds the app-wide networking and storage objects. A shared config builder is filled by modules
 * listed in the manifest. It supplies a base URL and optional customizers to an OkHttpClient, a
 * Gson instance and a Retrofit instance. At the end of the chain sits a RepositoryManager that
 * holds Retrofit lazily, plus Room options. Every binding is a SwitchingProvider wrapped in
 * DoubleCheck, so each value is created on its first get() and then reused for the component's
 * lifetime. SwitchingProvider.get picks what to build by an integer id and fetches its own inputs
 * through the component's other provider fields, so the chain is walked on demand.
 */
package app.components;

import android.content.Context;

import app.di.ClientModule;
import app.di.DefaultRoomDatabaseOptions;
import app.di.GlobalConfigModule;
import app.di.TrustManagers;
import app.interceptor.InterceptorConfig;
import app.logging.LoggingInterceptor;
import app.repository.RepositoryManager;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ebs.apps.android.core.data.config.AppliesOptions;
import ebs.apps.android.core.data.config.FrameConfigModule;
import ebs.apps.android.core.data.config.ManifestParser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Hilt application component; besides the provider graph it hands out builders for
 * activity-retained and service components.
 */
public final class AppComponent extends ApplicationComponentBase {
    public final AppComponent component;
    public final ApplicationContextModule contextModule;
    public final ClientModule appModule;
    public final GlobalConfigModule networkModule;
    /**
     * One shared GlobalConfigModule.Builder: cases 3, 9, 10, 13, 14 and 15 all read this same
     * instance, so whatever the manifest modules wrote into it is seen by every consumer.
     */
    public final Provider<GlobalConfigModule.Builder> configProvider;
    public final Provider<HttpUrl> httpUrlProvider;
    public final Provider<InterceptorConfig.Builder> interceptorBuilderProvider;
    public final Provider<AppliesOptions.InterceptorConfigOptions> interceptorOptionsProvider;
    public final Provider<InterceptorConfig> interceptorProvider;
    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public final Provider<AppliesOptions.OkHttpClientOptions> okHttpOptionsProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<GsonBuilder> gsonBuilderProvider;
    public final Provider<AppliesOptions.GsonOptions> gsonOptionsProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<AppliesOptions.RetrofitOptions> retrofitOptionsProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<AppliesOptions.RoomDatabaseOptions> roomOptionsProvider;
    public final Provider<RepositoryManager> databaseProvider;

    /**
     * Only stores the modules and wraps the providers; nothing is built here because
     * SwitchingProvider.get runs lazily and reads sibling fields only at call time, so the
     * assignment order below need not follow the dependency order.
     */
    public AppComponent(ApplicationContextModule contextModule, GlobalConfigModule networkModule, ClientModule appModule) {
        this.component = this;
        this.contextModule = contextModule;
        this.appModule = appModule;
        this.networkModule = networkModule;
        // The second argument is the case label in SwitchingProvider.get, not a position in this
        // list; for example httpUrlProvider uses id 3, which on first use reads configProvider
        // with id 4.
        this.configProvider = DoubleCheck.provider(new SwitchingProvider<GlobalConfigModule.Builder>(this, 4));
        this.httpUrlProvider = DoubleCheck.provider(new SwitchingProvider<HttpUrl>(this, 3));
        this.interceptorBuilderProvider = DoubleCheck.provider(new SwitchingProvider<InterceptorConfig.Builder>(this, 8));
        this.interceptorOptionsProvider = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.InterceptorConfigOptions>(this, 9));
        this.interceptorProvider = DoubleCheck.provider(new SwitchingProvider<InterceptorConfig>(this, 7));
        this.okHttpBuilderProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(this, 6));
        this.okHttpOptionsProvider = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.OkHttpClientOptions>(this, 10));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(this, 5));
        this.gsonBuilderProvider = DoubleCheck.provider(new SwitchingProvider<GsonBuilder>(this, 12));
        this.gsonOptionsProvider = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.GsonOptions>(this, 13));
        this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(this, 11));
        this.retrofitBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(this, 2));
        this.retrofitOptionsProvider = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.RetrofitOptions>(this, 14));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(this, 1));
        this.roomOptionsProvider = DoubleCheck.provider(new SwitchingProvider<AppliesOptions.RoomDatabaseOptions>(this, 15));
        // Entry point of the graph: the first get() builds the room options at once but defers
        // Retrofit, and with it OkHttp, Gson and the base URL, until the lazy Retrofit is first
        // read.
        this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<RepositoryManager>(this, 0));
    }

    /**
     * Single Provider implementation for every binding; the object it yields depends only on
     * switchId, and an id outside 0 to 15 ends in AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int switchId;

        public SwitchingProvider(AppComponent component, int switchId) {
            this.component = component;
            this.switchId = switchId;
        }

        @Override
        public final T get() {
            AppComponent component = this.component;
            int switchId = this.switchId;
            switch (switchId) {
                case 0: {
                    // Field-injects the manager; Retrofit goes in as a Lazy, so creating the
                    // manager does not force the network stack to be built.
                    RepositoryManager databaseWrapper = new RepositoryManager();
                    databaseWrapper.retrofit = DoubleCheck.lazy(component.retrofitProvider);
                    databaseWrapper.application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    databaseWrapper.roomDatabaseOptions = (AppliesOptions.RoomDatabaseOptions) component.roomOptionsProvider.get();
                    return (T) databaseWrapper;
                }
                // Finished Retrofit: the optional RetrofitOptions from the config builder may
                // alter the builder before build(); with no options it is built as case 2
                // configured it.
                case 1: {
                    ClientModule appModule = component.appModule;
                    Retrofit.Builder builder = (Retrofit.Builder) component.retrofitBuilderProvider.get();
                    AppliesOptions.RetrofitOptions options = (AppliesOptions.RetrofitOptions) component.retrofitOptionsProvider.get();
                    appModule.getClass();
                    if (options != null) {
                        options.applyOptions(builder);
                    }
                    return (T) Preconditions.checkNotNullFromProvides(builder.build());
                }
                // Base Retrofit.Builder with the resolved base URL and the finished OkHttpClient;
                // requesting it forces the base URL and the client, and through them the config
                // builder, to be created.
                case 2: {
                    ClientModule appModule = component.appModule;
                    HttpUrl RetrofitHttpUrl = (HttpUrl) component.httpUrlProvider.get();
                    OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                    Gson gson = (Gson) component.gsonProvider.get();
                    InterceptorConfig interceptor = (InterceptorConfig) component.interceptorProvider.get();
                    appModule.getClass();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(RetrofitHttpUrl);
                    // A null client fails here with the message client == null.
                    Objects.requireNonNull(okHttpClient, "client == null");
                    builder.client(okHttpClient);
                    return (T) Preconditions.checkNotNullFromProvides(builder);
                }
                case 3: {
                    GlobalConfigModule networkModule = component.networkModule;
                    GlobalConfigModule.Builder options = (GlobalConfigModule.Builder) component.configProvider.get();
                    networkModule.getClass();
                    // The base URL comes only from the config builder; if no manifest module set
                    // one, this throws NullPointerException with Base URL required, which surfaces
                    // on the first Retrofit build.
                    HttpUrl okHttpHttpUrl = options.baseUrl;
                    if (okHttpHttpUrl == null) {
                        RetrofitUrlManager.getInstance().getClass();
                    }
                    if (okHttpHttpUrl != null) {
                        return (T) Preconditions.checkNotNullFromProvides(okHttpHttpUrl);
                    }
                    throw new NullPointerException("Base URL required.");
                }
                // Creates the shared config builder: ManifestParser lists FrameConfigModule
                // entries from the manifest, and each one whose isManifestParsingEnabled() is true
                // writes into the same builder, in the order parse() returns them.
                case 4: {
                    GlobalConfigModule networkModule = component.networkModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    networkModule.getClass();
                    GlobalConfigModule.Builder ConfigBuilder = new GlobalConfigModule.Builder();
                    for (FrameConfigModule module : new ManifestParser(context).parse()) {
                        if (module.isManifestParsingEnabled()) {
                            module.applyOptions(context, ConfigBuilder);
                        }
                    }
                    return (T) Preconditions.checkNotNullFromProvides(ConfigBuilder);
                }
                // Final OkHttpClient: the builder from case 6 is handed to the optional
                // OkHttpClientOptions from the config builder, so manifest modules can adjust it
                // before build().
                case 5: {
                    ClientModule appModule = component.appModule;
                    OkHttpClient.Builder okHttpBuilder = (OkHttpClient.Builder) component.okHttpBuilderProvider.get();
                    AppliesOptions.OkHttpClientOptions options = (AppliesOptions.OkHttpClientOptions) component.okHttpOptionsProvider.get();
                    appModule.getClass();
                    if (options != null) {
                        options.applyOptions(okHttpBuilder);
                    }
                    okHttpBuilder.getClass();
                    return (T) Preconditions.checkNotNullFromProvides(okHttpBuilder.build());
                }
                // Base OkHttp builder. It registers the builder with RetrofitUrlManager and
                // installs a TLS socket factory built from TrustManagers.trustManager. It sets
                // 90-second read, write and connect timeouts and turns retry on connection failure
                // off.
                case 6: {
                    ClientModule appModule = component.appModule;
                    InterceptorConfig interceptor = (InterceptorConfig) component.interceptorProvider.get();
                    appModule.getClass();
                    X509TrustManager trustManager = TrustManagers.trustManager;
                    RetrofitUrlManager instance = RetrofitUrlManager.getInstance();
                    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
                    instance.with(okHttpBuilder);
                    SSLSocketFactory sslSocketFactory = null;
                    try {
                        try {
                            SSLContext sslContext = SSLContext.getInstance("TLS");
                            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                            sslSocketFactory = sslContext.getSocketFactory();
                        } catch (KeyManagementException e) {
                            e.printStackTrace();
                        }
                        // If init failed with KeyManagementException, the factory is still null
                        // and this NullPointerException propagates out of get(). If the TLS
                        // algorithm is missing, the outer catch only prints, and the builder keeps
                        // its default socket factory.
                        if (sslSocketFactory == null) {
                            throw new NullPointerException("sslSocketFactory == null");
                        }
                        okHttpBuilder.sslSocketFactory(sslSocketFactory, trustManager);
                    } catch (NoSuchAlgorithmException e2) {
                        e2.printStackTrace();
                    }
                    TimeUnit unit = TimeUnit.SECONDS;
                    okHttpBuilder.readTimeout(90L, unit);
                    okHttpBuilder.writeTimeout(90L, unit);
                    okHttpBuilder.connectTimeout(90L, unit);
                    okHttpBuilder.retryOnConnectionFailure(false);
                    okHttpBuilder.readTimeout(90L, unit);
                    okHttpBuilder.writeTimeout(90L, unit);
                    okHttpBuilder.connectTimeout(90L, unit);
                    okHttpBuilder.retryOnConnectionFailure(false);
                    // interceptor is the finished InterceptorConfig from case 7, so logging
                    // follows whatever logEnabled ended up as there.
                    if (interceptor.logEnabled) {
                        okHttpBuilder.addInterceptor(new LoggingInterceptor());
                    }
                    return (T) Preconditions.checkNotNullFromProvides(okHttpBuilder);
                }
                // Copies logEnabled from the builder into a new InterceptorConfig after the
                // optional options ran; since case 9 always returns null, options is null here and
                // logEnabled keeps the builder's starting value.
                case 7: {
                    ClientModule appModule = component.appModule;
                    InterceptorConfig.Builder interceptorBuilder = (InterceptorConfig.Builder) component.interceptorBuilderProvider.get();
                    AppliesOptions.InterceptorConfigOptions options = (AppliesOptions.InterceptorConfigOptions) component.interceptorOptionsProvider.get();
                    appModule.getClass();
                    if (options != null) {
                        options.applyOptions(interceptorBuilder);
                    }
                    InterceptorConfig interceptor = new InterceptorConfig();
                    interceptor.logEnabled = interceptorBuilder.logEnabled;
                    return (T) Preconditions.checkNotNullFromProvides(interceptor);
                }
                // Fresh builder with no settings; case 7 is its only reader in this component.
                case 8: {
                    component.appModule.getClass();
                    return (T) Preconditions.checkNotNullFromProvides(new InterceptorConfig.Builder());
                }
                // Always yields null; the config builder is still requested, so asking for this
                // forces the manifest parsing of case 4.
                case 9: {
                    GlobalConfigModule networkModule = component.networkModule;
                    GlobalConfigModule.Builder options = (GlobalConfigModule.Builder) component.configProvider.get();
                    networkModule.getClass();
                    options.getClass();
                    return null;
                }
                // Passes the config builder's OkHttpClientOptions through unchecked, so it may be
                // null; case 5 allows for that.
                case 10: {
                    GlobalConfigModule networkModule = component.networkModule;
                    GlobalConfigModule.Builder options = (GlobalConfigModule.Builder) component.configProvider.get();
                    networkModule.getClass();
                    return (T) options.okHttpClientOptions;
                }
                // Gson is created from a fresh GsonBuilder after the optional GsonOptions from the
                // config builder have adjusted it.
                case 11: {
                    ClientModule appModule = component.appModule;
                    GsonBuilder gsonBuilder = (GsonBuilder) component.gsonBuilderProvider.get();
                    AppliesOptions.GsonOptions options = (AppliesOptions.GsonOptions) component.gsonOptionsProvider.get();
                    appModule.getClass();
                    if (options != null) {
                        options.applyOptions(gsonBuilder);
                    }
                    return (T) Preconditions.checkNotNullFromProvides(gsonBuilder.create());
                }
                case 12: {
                    component.appModule.getClass();
                    return (T) Preconditions.checkNotNullFromProvides(new GsonBuilder());
                }
                // Nullable pass-through like case 10; case 11 skips a null.
                case 13: {
                    GlobalConfigModule networkModule = component.networkModule;
                    GlobalConfigModule.Builder options = (GlobalConfigModule.Builder) component.configProvider.get();
                    networkModule.getClass();
                    return (T) options.gsonOptions;
                }
                // Nullable pass-through; case 1 skips a null and builds Retrofit unchanged.
                case 14: {
                    GlobalConfigModule networkModule = component.networkModule;
                    GlobalConfigModule.Builder options = (GlobalConfigModule.Builder) component.configProvider.get();
                    networkModule.getClass();
                    return (T) options.retrofitOptions;
                }
                // Room options never resolve to null: without a module-supplied value
                // DefaultRoomDatabaseOptions is used, so the RepositoryManager always receives an
                // options object.
                case 15: {
                    GlobalConfigModule networkModule = component.networkModule;
                    GlobalConfigModule.Builder options = (GlobalConfigModule.Builder) component.configProvider.get();
                    networkModule.getClass();
                    AppliesOptions.RoomDatabaseOptions returnNull = options.roomDatabaseOptions;
                    if (returnNull == null) {
                        returnNull = new DefaultRoomDatabaseOptions();
                    }
                    return (T) Preconditions.checkNotNullFromProvides(returnNull);
                }
                // Reached only for an id the constructor never passes.
                default:
                    throw new AssertionError(switchId);
            }
        }
    }

    /**
     * Each call returns a new builder bound to this component.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilder(0, this.component);
    }

    /**
     * Returns an empty immutable set, so this component contributes no value for the
     * disable-fragment-context-fix flag.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Returns a new ServiceDialogBuilder on every call; nothing from this component is passed to
     * it.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceDialogBuilder();
    }

}
