/*
 * Models an annotation dictionary together with the state used while writing it: the owning
 * document, the form and page-list flags, the page it waits for and its templates. Its indirect
 * reference is reserved lazily from the writer's body, so writer must be set before
 * getIndirectReference is first called.
 */
package pdf;

import document.Rectangle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

/**
 * An annotation. form marks a form field widget, annotation one listed on its page; used is set
 * once it has been written to the body; placeInPage is the page it waits for (-1 any).
 */
public class PdfAnnotation extends PdfDictionary {
    public static final int FLAGS_PRINT = 4;

    public PdfDocument writer;
    public boolean form;
    public boolean annotation = true;
    public boolean used;
    public int placeInPage = -1;
    public HashSet<PdfObjectRef> templates;
    public PdfName role;
    public HashMap<PdfName, PdfObject> accessibleAttributes;
    public UUID elementId;
    private PdfIndirectRef reference;

    public PdfAnnotation() {
    }

    public PdfAnnotation(PdfDocument writer, Rectangle rect) {
        this.writer = writer;
        if (rect != null) {
            // Stored with rotation 0, so the corners keep their given order; a null rect leaves
            // /Rect unset.
            put(PdfName.RECT, new PdfRect(rect.llx, rect.lly, rect.urx, rect.ury, 0));
        }
    }

    /** The reference this annotation is written under, reserved in the body on first use. */
    public PdfIndirectRef getIndirectReference() {
        // Reserving only once makes every later call return the same reference, so all objects
        // that point at this annotation agree on its number.
        if (reference == null) {
            reference = writer.body.getPdfIndirectReference();
        }
        return reference;
    }

    public void setUsed() {
        used = true;
    }
}
