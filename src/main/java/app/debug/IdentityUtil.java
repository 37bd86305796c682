/*
 * Formats an object's identity hash as lowercase hex; null gives "0", and negative values print
 * unsigned.
 */
package app.debug;

public final class IdentityUtil {
    private IdentityUtil() {
    }

    /** The identity hash code in hex, as Object.toString shows it. */
    public static String hexAddress(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
