/*
 * A ContentObserver whose onChange runs on the thread of the handler it is given.
 */
package com.google.android.gms.internal.vision;

import android.database.ContentObserver;
import android.os.Handler;

/** Marks the Gservices cache stale when the provider changes. */
public final class GservicesObserver extends ContentObserver {
    public GservicesObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        // Only raises the flag and clears nothing; selfChange is ignored.
        GservicesCache.e.set(true);
    }
}
