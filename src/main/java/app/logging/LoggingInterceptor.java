/*
 * OkHttp interceptor that logs the method and URL at debug level before passing the request on,
 * then logs the response code with the URL.
 */
package app.logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Logs each request and the status of its response through Timber.
 */
public final class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Timber.d("--> %s %s", request.method(), request.url());
        // If proceed throws, the IOException propagates and no response line is logged.
        Response response = chain.proceed(request);
        Timber.d("<-- %d %s", response.code(), request.url());
        return response;
    }
}
