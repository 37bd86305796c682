/*
 * Configures the shared network setup: applyOptions sets the base URL to the one registered under
 * DOMAIN_MAIN and adds a Gson converter to every Retrofit builder it is given.
 */
package ebs.apps.android.exchange.express.config;

import android.content.Context;

import app.di.GlobalConfigModule;

import ebs.apps.android.core.data.config.FrameConfigModule;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's config module (named in the manifest): the service's base URL is the domain App
 * registers, and replies are read with Gson.
 */
public final class GlobalConfiguration implements FrameConfigModule {
    /**
     * Domain key looked up in RetrofitUrlManager; it must match the name used when the URL was
     * registered.
     */
    public static final String DOMAIN_MAIN = "ExchangerServiceMain";

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseUrl = RetrofitUrlManager.getInstance().fetchDomain(DOMAIN_MAIN);
        builder.retrofitOptions = retrofitBuilder -> retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return true;
    }
}
