/*
 * Wraps one numeric value for PDF output; it cannot change after construction.
 */
package pdf;

public class PdfNumber extends PdfObject {
    public final double value;

    public PdfNumber(double value) {
        this.value = value;
    }
}
