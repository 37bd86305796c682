/*
 * Gives typed reads of the array's elements.
 */
package pdf;

/** An array read back from a dictionary, e.g. the references of a page's annotations or a /Rect. */
public class PdfAnnotationList extends PdfArray {
    public PdfNumber getAsNumber(int index) {
        // Throws ClassCastException when the element is not a number and IndexOutOfBoundsException
        // past the end.
        return (PdfNumber) arrayList.get(index);
    }
}
