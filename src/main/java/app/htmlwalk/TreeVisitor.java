/*
 * Callback pair for a depth-first walk, where depth is the node's level in that walk.
 */
package app.htmlwalk;

import app.htmlnodes.HtmlNode;

/** Called for each node of a depth-first walk: onHead on entering it, onTail on leaving it. */
public interface TreeVisitor {
    void onHead(HtmlNode node, int depth);

    void onTail(HtmlNode node, int depth);
}
