/*
 * wrap returns a context whose configuration carries the requested locale and the matching layout
 * direction; an empty or null language returns the context wrapped unchanged.
 */
package app.locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Wraps a context so its resources resolve in the given language ("ar", "en").
 */
public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            return new LocaleContextWrapper(context);
        }
        // Lower-casing with ROOT makes "EN" and "en" give the same locale, whatever the device
        // locale is.
        Locale locale = new Locale(language.toLowerCase(Locale.ROOT));
        // This also changes the JVM default locale, which affects formatting across the whole
        // process.
        Locale.setDefault(locale);
        // Copies the current configuration, so the base context's own configuration object is left
        // unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return new LocaleContextWrapper(context.createConfigurationContext(configuration));
    }
}
