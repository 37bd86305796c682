/*
 * Immutable pair of a tag name and a block flag, both fixed at construction.
 */
package app.htmlnodes;

/** A tag name and whether it starts a block (p, div, li ...) rather than running inline. */
public final class HtmlTag {
    public final String name;
    public final boolean isBlock;

    public HtmlTag(String name, boolean isBlock) {
        this.name = name;
        this.isBlock = isBlock;
    }
}
