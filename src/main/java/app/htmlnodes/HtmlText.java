/*
 * Leaf node holding raw text; its endsWithWhitespace lets appendNormalizedText avoid a leading
 * space.
 */
package app.htmlnodes;

/** A run of text between tags. */
public class HtmlText extends HtmlNode {
    public final String text;

    public HtmlText(String text) {
        this.text = text;
    }

    public static boolean endsWithWhitespace(StringBuilder sb) {
        // Only a trailing ' ' counts, and an empty builder gives false.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
