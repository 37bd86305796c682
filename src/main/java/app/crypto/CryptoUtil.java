/*
 * Turns strings into Base64 ciphertext and back with AES in CBC mode, deriving both the key and
 * the IV from one key string. encrypt and decrypt share the same cipher builder, so text
 * round-trips only when decrypt gets the same key that encrypt used. The one-argument encrypt
 * takes its key from NativeLibrary.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

/**
 * Field encryption shared with the service: AES/CBC/PKCS5Padding, the key's UTF-8 bytes as AES
 * key (16, 24 or 32 of them), its first 16 bytes as IV, Base64 text out.
 */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    public static String encrypt(String text, String key) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String text, String key) throws Exception {
        // Base64 decoding runs first, so input that is not valid Base64 throws before any
        // decryption.
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** Encrypts with the native key. */
    public static String encrypt(String text) throws Exception {
        return encrypt(text, NativeLibrary.getInstance().getKey());
    }

    /**
     * Builds a new Cipher on every call, so callers share no cipher state; a key whose UTF-8 form
     * is not 16, 24 or 32 bytes makes init throw.
     */
    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(Arrays.copyOf(keyBytes, 16)));
        return cipher;
    }
}
