/*
 * Returns a character together with the next bit position, so the caller resumes reading exactly
 * there.
 */
package app.decode;

/** One decoded character and the bit position after it. */
public final class CharResult {
    public final char character;
    public final int position;

    public CharResult(char character, int position) {
        this.character = character;
        this.position = position;
    }
}
