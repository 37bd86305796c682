/*
 * One static, replaceable config, created with default values when the class loads.
 */
package config;

/**
 * Holds the crash-restart config App installs at start.
 */
public final class ConfigStore {
    public static AppConfig config = new AppConfig();
}
