/*
 * Plain holder of the logEnabled flag, with a nested Builder that has a field of the same name.
 */
package app.interceptor;

/**
 * Whether the HTTP client logs its requests.
 */
public final class InterceptorConfig {
    public boolean logEnabled;

    public static final class Builder {
        public boolean logEnabled;
    }
}
