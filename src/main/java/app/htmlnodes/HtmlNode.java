/*
 * Base tree node whose parent and siblingIndex are set by HtmlElement.appendChild and read by
 * nextSibling.
 */
package app.htmlnodes;

/** A node of a parsed HTML tree. */
public abstract class HtmlNode {
    public HtmlElement parent;
    public int siblingIndex;

    /** The next child of the same parent, or null. */
    public HtmlNode nextSibling() {
        // A root node or the last child has no next sibling.
        if (parent == null || siblingIndex + 1 >= parent.children.size()) {
            return null;
        }
        return parent.children.get(siblingIndex + 1);
    }
}
