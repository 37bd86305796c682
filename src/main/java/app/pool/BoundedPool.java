/*
 * A fixed-capacity object pool on an array used as a stack. release pushes onto the top, and
 * acquire pops the most recently released object, or returns null when empty. size counts the
 * filled slots starting at index 0. It takes no lock itself; SynchronizedPool adds one.
 */
package app.pool;

import androidx.core.util.Pools.Pool;

public class BoundedPool<T> implements Pool<T> {
    public final Object[] items;
    public int size;

    public BoundedPool(final int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxSize];
    }

    @Override
    public boolean release(final T obj) {
        // An identity scan over the filled slots throws if the same object is released twice.
        for (int i = 0; i < this.size; ++i) {
            if (this.items[i] == obj) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (this.size < this.items.length) {
            this.items[this.size] = obj;
            ++this.size;
            return true;
        }
        // When the pool is full, the object is not kept and false is returned.
        return false;
    }

    @Override
    public T acquire() {
        if (this.size > 0) {
            --this.size;
            final T item = (T) this.items[this.size];
            // Clearing the vacated slot stops the pool from holding a reference to the handed-out
            // object.
            this.items[this.size] = null;
            return item;
        }
        return null;
    }
}
