/*
 * A callback that handles one ListEntry per call; implementations may fail with IOException.
 */
package writer;

import entries.ListEntry;

import java.io.IOException;

/** Writes out each entry of an EntryList in order. */
public interface EntryVisitor {
    void visit(ListEntry entry) throws IOException;
}
