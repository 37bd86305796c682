/*
 * A weak map key whose equality stays stable after the throwable is collected.
 */
package com.google.android.gms.internal.vision;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Map key that holds a throwable weakly and compares it by identity. */
public final class WeakThrowableKey extends WeakReference<Throwable> {
    private final int hash;

    public WeakThrowableKey(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        // The hash is taken while the throwable is still strongly reachable, so it stays the same
        // after the referent is cleared.
        this.hash = System.identityHashCode(throwable);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal.
        if (obj == null || obj.getClass() != WeakThrowableKey.class) {
            return false;
        }
        WeakThrowableKey other = (WeakThrowableKey) obj;
        // Equal only when both hold the same object; after clearing, get() returns null, so two
        // cleared keys with equal hashes compare equal.
        return hash == other.hash && get() == other.get();
    }
}
