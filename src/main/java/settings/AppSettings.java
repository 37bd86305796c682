/*
 * Keeps one lazily created settings instance through the holder idiom; its logging interceptor
 * level comes from the static debug flag.
 */
package settings;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Network settings shared by NetWorkManager: the debug flag and the logging interceptor.
 */
public final class AppSettings {
    public static boolean debug = true;

    public final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor()
            .setLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

    private AppSettings() {
    }

    public static final class Holder {
        public static final AppSettings INSTANCE = new AppSettings();
    }
}
