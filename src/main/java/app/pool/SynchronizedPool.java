/*
 * A thread-safe BoundedPool. release and acquire each run under a single lock object, so the base
 * class's duplicate scan, push and pop cannot interleave between threads.
 */
package app.pool;

public final class SynchronizedPool<T> extends BoundedPool<T> {
    public final Object lock;

    public SynchronizedPool(final int maxSize) {
        super(maxSize);
        this.lock = new Object();
    }

    @Override
    public final boolean release(final T obj) {
        synchronized (this.lock) {
            return super.release(obj);
        }
    }

    @Override
    public final T acquire() {
        synchronized (this.lock) {
            return super.acquire();
        }
    }
}
