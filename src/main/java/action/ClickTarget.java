/*
 * Lets a shared click listener pass a tap on to its owner.
 */
package action;

/**
 * Something a merged click listener forwards a tap to.
 */
public interface ClickTarget {
    void onTap();
}
