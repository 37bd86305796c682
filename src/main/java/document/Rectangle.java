/*
 * Four fixed corner values plus a rotation that can be set after construction; nothing checks the
 * order of the corners.
 */
package document;

/** A page or annotation rectangle in points, with the page rotation in degrees. */
public class Rectangle {
    public final float llx;
    public final float lly;
    public final float urx;
    public final float ury;
    /**
     * The only mutable field; it stays 0 until set, because the constructor leaves it alone.
     */
    public int rotation;

    public Rectangle(float llx, float lly, float urx, float ury) {
        this.llx = llx;
        this.lly = lly;
        this.urx = urx;
        this.ury = ury;
    }

    public int getRotation() {
        return rotation;
    }
}
