/*
 * A mutable string-keyed map of option values that callers read and write directly.
 */
package load;

import java.util.HashMap;

/** Named options of one load. */
public final class Options {
    public final HashMap<String, Object> values = new HashMap<>();
}
