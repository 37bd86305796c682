/*
 * Starts a mutable builder from two strings, so callers can keep appending without building an
 * intermediate String.
 */
package app.strings;

public final class StringUtil {
    private StringUtil() {
    }

    /** A builder holding first then second, for appending more. */
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
