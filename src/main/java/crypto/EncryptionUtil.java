/*
 * Static calls that forward to CryptoUtil. encrypt and decrypt pass its checked exceptions on,
 * while encode turns them into an unchecked exception.
 */
package crypto;

import app.crypto.CryptoUtil;

import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/**
 * The login screen's encryption calls, on CryptoUtil.
 */
public final class EncryptionUtil {

    private EncryptionUtil() {
    }

    public static String encrypt(String text, String key) throws Exception {
        return CryptoUtil.encrypt(text, key);
    }

    public static String decrypt(String text, String key) throws Exception {
        return CryptoUtil.decrypt(text, key);
    }

    /** Encrypts with the native key. */
    public static String encode(String text) {
        try {
            // The key is fetched from NativeLibrary on every call.
            return CryptoUtil.encrypt(text, NativeLibrary.getInstance().getKey());
        } catch (Exception e) {
            // Wrapped so that encode needs no throws clause; the original exception is kept as the
            // cause.
            throw new IllegalStateException(e);
        }
    }
}
