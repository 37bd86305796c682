/*
 * Mutable entry state: added marks the first insertion, and index holds the assigned number.
 */
package entries;

/** An entry that an EntryList numbers once, when it is first added. */
public class ListEntry {
    public boolean added;
    public int index;
}
