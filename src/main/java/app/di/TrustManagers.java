/*
 * Builds one X509 trust manager when the class is first loaded and keeps it in a static final
 * field, so every caller shares the same instance.
 */
package app.di;

import java.security.KeyStore;
import java.security.GeneralSecurityException;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The platform's default X509 trust manager, used for the client's TLS context.
 */
public final class TrustManagers {
    public static final X509TrustManager trustManager = defaultTrustManager();

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory fall back to the platform's default trusted
            // certificates.
            factory.init((KeyStore) null);
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            // A missing algorithm or init failure surfaces as an unchecked exception during class
            // initialization.
            throw new IllegalStateException(e);
        }
    }
}
