/*
 * Stores a rectangle both as four float fields and as the four matching numbers in the array,
 * swapping the x and y values when the page rotation is a quarter or three-quarter turn.
 */
package pdf;

/** A rectangle array [llx lly urx ury]; rotation 90 or 270 swaps the axes. */
public class PdfRect extends PdfAnnotationList {
    public final float llx;
    public final float lly;
    public final float urx;
    public final float ury;

    public PdfRect(float llx, float lly, float urx, float ury, int rotation) {
        // With rotation 90, the corners (10, 20, 110, 220) are stored as [20 10 220 110]; any
        // other value, 180 included, keeps the given order.
        boolean swap = rotation == 90 || rotation == 270;
        this.llx = swap ? lly : llx;
        this.lly = swap ? llx : lly;
        this.urx = swap ? ury : urx;
        this.ury = swap ? urx : ury;
        // The fields and the array elements hold the same values, already swapped.
        add(new PdfNumber(this.llx));
        add(new PdfNumber(this.lly));
        add(new PdfNumber(this.urx));
        add(new PdfNumber(this.ury));
    }

    /** The rectangle from the origin to (urx, ury). */
    public PdfRect(float urx, float ury) {
        this(0, 0, urx, ury, 0);
    }
}
