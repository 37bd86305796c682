/*
 * Wraps a byte array as a resource whose size is its length.
 */
package bytes;

import engine.Resource2;

/** A resource holding a byte array. */
public final class BytesResource implements Resource2<byte[]> {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        // Rejects null at construction, so get and getSize never see null.
        if (bytes == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        // Returns the same array, not a copy, so a caller's changes are visible through it.
        return bytes;
    }

    @Override
    public int getSize() {
        // Size in bytes is the array length.
        return bytes.length;
    }

    /**
     * Nothing to release; the array is left to the garbage collector.
     */
    @Override
    public void recycle() {
    }
}
