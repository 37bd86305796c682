/*
 * Compares a language code with the language stored by SettingUtil, ignoring case; the other two
 * methods are aliases of isLanguage.
 */
package app.locale;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

/**
 * Checks against the language saved in the settings.
 */
public final class LocaleUtil {

    public static boolean isLanguage(String language) {
        // Called on the argument, so a null language throws, while a null stored setting just
        // gives false.
        return language.equalsIgnoreCase(SettingUtil.getInstance().getLanguage());
    }

    // The names the screens call isLanguage by.
    public static boolean isLocale(String language) { return isLanguage(language); }

    public static boolean isCurrentLanguage(String language) { return isLanguage(language); }
}
