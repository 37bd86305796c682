/*
 * Builds action dictionaries by writing /S and its matching entries through put, one constructor
 * per kind of action.
 */
package pdf;

/** An action dictionary. */
public class PdfAction extends PdfDictionary {
    /**
     * Leaves the dictionary empty so the caller can fill /S and its entries.
     */
    public PdfAction() {
    }

    /** An empty action whose /S the caller sets (named actions, launch). */
    public PdfAction(int kind) {
    }

    /** Opens a URI. */
    public PdfAction(String url) {
        put(PdfName.S, PdfName.URI);
        put(PdfName.URI, new PdfString(url));
    }

    /** Goes to a named destination in another file. */
    public PdfAction(String file, String destination) {
        put(PdfName.S, PdfName.GOTOR);
        put(PdfName.F, new PdfString(file));
        put(PdfName.D, new PdfString(destination));
    }

    /** Goes to a page (1 is the first) of another file. */
    public PdfAction(String file, int page) {
        put(PdfName.S, PdfName.GOTOR);
        put(PdfName.F, new PdfString(file));
        PdfArray destination = new PdfArray();
        // Pages are counted from 1 here but from 0 in the destination array, so page 1 becomes 0
        // and page 5 becomes 4; /Fit shows the whole page.
        destination.add(new PdfNumber(page - 1));
        destination.add(PdfName.FIT);
        put(PdfName.D, destination);
    }
}
