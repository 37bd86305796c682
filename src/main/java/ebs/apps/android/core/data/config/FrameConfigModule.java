/*
 * Implemented by each class the manifest names as a config module; it fills
 * GlobalConfigModule.Builder.
 */
package ebs.apps.android.core.data.config;

import android.content.Context;

import app.di.GlobalConfigModule;

/**
 * A module named in the manifest's meta-data (value "ConfigModule") that fills the global config.
 */
public interface FrameConfigModule {
    /**
     * Gets the application context so a module can read resources while it sets options.
     */
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    boolean isManifestParsingEnabled();
}
