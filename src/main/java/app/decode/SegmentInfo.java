/*
 * Plain immutable value: the constructor stores three ints in public final fields, and the class
 * itself never reads or alters them.
 */
package app.decode;

/** Two digits read from the numeric encodation (10 stands for FNC1) and the position after them. */
public final class SegmentInfo {
    public final int position;
    public final int value;
    public final int extra;

    public SegmentInfo(int position, int value, int extra) {
        this.position = position;
        this.value = value;
        this.extra = extra;
    }
}
