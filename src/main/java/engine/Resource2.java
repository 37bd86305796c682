/*
 * The contract for a loaded value: typed access, its byte size and release through recycle.
 */
package engine;

/** A loaded resource: its value, its class, its size in bytes, and how to release it. */
public interface Resource2<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
