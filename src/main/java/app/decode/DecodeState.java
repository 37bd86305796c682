/*
 * Mutable cursor: position starts at 0, and mode is null until it is assigned.
 */
package app.decode;

/** Where StreamDecoder is in the bit stream and which encodation it is reading. */
public final class DecodeState {
    public int position;
    public Mode mode;

    public enum Mode {
        NUMERIC,
        ALPHA,
        ISO_IEC_646
    }
}
