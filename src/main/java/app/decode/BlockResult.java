/*
 * Pairs a possibly null DecodeResult with a done flag, so one return value can report both.
 */
package app.decode;

/** Outcome of one block: the result so far (may be null) and whether the segment ended. */
public final class BlockResult {
    public final DecodeResult result;
    public final boolean done;

    public BlockResult(DecodeResult result, boolean done) {
        this.result = result;
        this.done = done;
    }
}
