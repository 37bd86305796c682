/*
 * Wraps encoded bytes in three nested final holders, all built in the constructor. The buffer is
 * therefore reached only through the fixed chain state, then loader, then decoder.
 */
package gif;

import java.nio.ByteBuffer;

/** An animated image kept as its encoded data: state.loader.decoder.getData() gives the bytes. */
public class ByteBufferHolder {
    public final FrameState state;

    public ByteBufferHolder(ByteBuffer data) {
        // The buffer is stored as given, with no copy, so its position and contents stay shared
        // with the caller.
        this.state = new FrameState(new FrameLoader(new FrameDecoder(data)));
    }

    public static final class FrameState {
        public final FrameLoader loader;

        FrameState(FrameLoader loader) {
            this.loader = loader;
        }
    }

    public static final class FrameLoader {
        public final FrameDecoder decoder;

        FrameLoader(FrameDecoder decoder) {
            this.decoder = decoder;
        }
    }

    public static final class FrameDecoder {
        private final ByteBuffer data;

        FrameDecoder(ByteBuffer data) {
            this.data = data;
        }

        /**
         * Returns the same buffer instance every time; a reader that moves its position affects
         * every other reader.
         */
        public ByteBuffer getData() {
            return data;
        }
    }
}
