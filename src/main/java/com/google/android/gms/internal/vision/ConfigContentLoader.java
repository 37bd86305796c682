/*
 * Pairs a content resolver with a provider URI, plus a static two-column projection.
 */
package com.google.android.gms.internal.vision;

import android.content.ContentResolver;
import android.net.Uri;

/** A configuration content provider whose rows are key/value pairs (queried by MultiCallback). */
public final class ConfigContentLoader {
    public static final String[] h = {"key", "value"};
    public final ContentResolver a;
    public final Uri b;

    /**
     * Stores both references; nothing is queried until a caller uses them.
     */
    public ConfigContentLoader(ContentResolver resolver, Uri uri) {
        this.a = resolver;
        this.b = uri;
    }
}
