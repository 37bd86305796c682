/*
 * Roots the PDF object classes; type stays 0 unless a subclass sets it.
 */
package pdf;

/** Base of the PDF object model; type is the object kind (7 for a stream). */
public abstract class PdfObject {
    public static final int STREAM = 7;
    public int type;
}
