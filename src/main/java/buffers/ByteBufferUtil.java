/*
 * A static holder for a reusable byte array, plus a small value type that pairs an array with a
 * range.
 */
package buffers;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferUtil {
    /** A temporary buffer shared between reads. */
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    /**
     * Private constructor, so only the static members are used.
     */
    private ByteBufferUtil() {
    }

    /** The array behind a heap buffer with the part of it the buffer covers. */
    public static final class ByteBufferSlice {
        public final byte[] data;
        public final int offset;
        /**
         * Nothing checks offset and limit against the length of data.
         */
        public final int limit;

        public ByteBufferSlice(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
