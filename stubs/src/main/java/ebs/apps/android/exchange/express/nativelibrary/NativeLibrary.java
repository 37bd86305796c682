// Stand-in for the app's JNI NativeLibrary (its .so is not in the tree): hands out the shared key.
package ebs.apps.android.exchange.express.nativelibrary;

/**
 * Every accessor returns the key from system property exchange.native.key (the server stand-in
 * reads the same property), or DEFAULT_KEY.
 */
public final class NativeLibrary {
    public static final String KEY_PROPERTY = "exchange.native.key";
    public static final String DEFAULT_KEY = "EBS-Exchange-Key";

    private static final NativeLibrary INSTANCE = new NativeLibrary();

    public static NativeLibrary getInstance() {
        return INSTANCE;
    }

    public static NativeLibrary a() {
        return INSTANCE;
    }

    public String getKey() {
        return System.getProperty(KEY_PROPERTY, DEFAULT_KEY);
    }

    public String getEncryptionKey() {
        return getKey();
    }

    public String b() {
        return getKey();
    }
}
