/*
 * Two string helpers: a builder seeded with start, and plain concatenation, in which a null side
 * appears as "null".
 */
package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
