// Stand-in for the RetrofitUrlManager library (me.jessyan), which no registry serves: only the members the app calls.
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Keeps the domain name to base URL map; a request carrying the "Domain-Name" header is sent to that
 * domain's host. The system property {@code exchange.server.url} (a base URL such as
 * {@code http://127.0.0.1:8080/ExchangerService/}) replaces every domain, so runs and tests reach a
 * local server.
 */
public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    public static final String SERVER_URL_PROPERTY = "exchange.server.url";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new HashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public synchronized HttpUrl fetchDomain(String domainName) {
        // The library reads no such property; it answers only from the mapped domains.
        String override = System.getProperty(SERVER_URL_PROPERTY);
        return override != null && !override.isEmpty() ? HttpUrl.get(override) : domains.get(domainName);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        // Without the header the request passes unchanged; the library would use its global domain
        // if one is set.
        HttpUrl target = domainName == null ? null : fetchDomain(domainName);
        if (target == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return request.newBuilder().removeHeader(DOMAIN_NAME).url(url).build();
    }
}
