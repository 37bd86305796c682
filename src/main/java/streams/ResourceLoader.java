/*
 * Looks up a class path resource by trying up to three class loaders in turn and returns the first
 * stream found, or null when none has it. A null name throws at the first check.
 */
package streams;

import java.io.InputStream;

public final class ResourceLoader {
    private ResourceLoader() {
    }

    /** Opens a class path resource from loader, else the thread's or this class's loader; null if absent. */
    public static InputStream openResource(ClassLoader loader, String name) {
        // ClassLoader names take no leading slash, so one is stripped; the last fallback adds it
        // back because Class.getResourceAsStream treats a leading slash as absolute. For "/a.txt"
        // the loaders see "a.txt" and the class sees "/a.txt".
        if (name.startsWith("/")) {
            name = name.substring(1);
        }
        InputStream in = loader != null ? loader.getResourceAsStream(name) : null;
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        if (in == null && context != null) {
            in = context.getResourceAsStream(name);
        }
        if (in == null) {
            in = ResourceLoader.class.getResourceAsStream("/" + name);
        }
        return in;
    }
}
