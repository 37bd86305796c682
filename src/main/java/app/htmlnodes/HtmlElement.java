/*
 * Element node of the HTML tree. appendChild links a child in by setting its parent and its index
 * in children, which nextSibling in HtmlNode relies on. appendNormalizedText collapses whitespace
 * while text is gathered into a StringBuilder.
 */
package app.htmlnodes;

import java.util.ArrayList;
import java.util.List;

/** An element and its children. */
public class HtmlElement extends HtmlNode {
    public final HtmlTag tag;
    public final List<HtmlNode> children = new ArrayList<>();

    public HtmlElement(HtmlTag tag) {
        this.tag = tag;
    }

    public HtmlElement appendChild(HtmlNode child) {
        child.parent = this;
        // The index is the list size before adding, so it equals the child's position; changing
        // children directly would leave these indices out of step.
        child.siblingIndex = children.size();
        children.add(child);
        return this;
    }

    /**
     * Appends the node's text with each run of whitespace collapsed to one space, and none at the
     * start when accum already ends in whitespace.
     */
    public static void appendNormalizedText(StringBuilder accum, HtmlText textNode) {
        // Example: accum "a " and text "  b\n c" give "a b c". Only a trailing ' ' in accum
        // counts, because of how HtmlText.endsWithWhitespace checks.
        boolean lastWasWhite = HtmlText.endsWithWhitespace(accum);
        String text = textNode.text;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                if (!lastWasWhite) {
                    accum.append(' ');
                    lastWasWhite = true;
                }
            } else {
                accum.append(c);
                lastWasWhite = false;
            }
        }
    }
}
