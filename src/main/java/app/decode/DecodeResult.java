/*
 * Immutable record of text decoded up to a bit position.
 */
package app.decode;

/** Text decoded up to position, and optionally one pending digit (value) for the next segment. */
public final class DecodeResult {
    public final int position;
    public final String text;
    /**
     * hasValue tells a pending digit of 0 apart from no pending digit, since value is 0 in both
     * cases.
     */
    public final int value;
    public final boolean hasValue;

    public DecodeResult(int position, String text) {
        this.position = position;
        this.text = text;
        this.value = 0;
        this.hasValue = false;
    }

    public DecodeResult(int position, int value, String text) {
        this.position = position;
        this.text = text;
        this.value = value;
        this.hasValue = true;
    }
}
