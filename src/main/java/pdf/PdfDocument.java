/*
 * Tracks a document while it is being written. Body hands out object numbers from 1 upward and
 * stores objects by number, page references are reserved on demand from that same counter, and
 * link annotations are built against this document. A reference can be reserved before its object
 * exists, so the object can be added to the body later under the number handed out earlier.
 */
package pdf;

import document.Rectangle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.TreeMap;

/** A document being written: its numbered body objects and the references of its pages. */
public class PdfDocument {
    public int currentPageNumber = 1;
    public final Body body = new Body();
    /**
     * Index i holds the reference of page i + 1.
     */
    private final ArrayList<PdfIndirectRef> pageReferences = new ArrayList<>();

    public void addToBody(PdfObject object, PdfIndirectRef reference) throws IOException {
        body.add(object, reference);
    }

    /** A link annotation over the rectangle that runs action. */
    public PdfAnnotation createAnnotation(float llx, float lly, float urx, float ury, PdfAction action) {
        PdfAnnotation link = new PdfAnnotation(this, new Rectangle(llx, lly, urx, ury));
        link.put(PdfName.SUBTYPE, PdfName.LINK);
        link.put(PdfName.A, action);
        return link;
    }

    /** The reference of page (1 is the first), reserved on first use. */
    public PdfIndirectRef getPageReference(int page) {
        // Reserves references for every page up to the one asked for, in page order: with none
        // reserved yet, asking for page 3 takes three numbers for pages 1 to 3 and returns the
        // third. Page 0 or less reaches get with a negative index and throws.
        while (pageReferences.size() < page) {
            pageReferences.add(body.getPdfIndirectReference());
        }
        return pageReferences.get(page - 1);
    }

    /** The numbered objects of the document. */
    public static final class Body {
        /**
         * The TreeMap keeps objects sorted by object number; adding under a number already present
         * replaces the earlier object.
         */
        public final TreeMap<Integer, PdfObject> objects = new TreeMap<>();
        private int nextNumber = 1;

        public PdfIndirectRef getPdfIndirectReference() {
            // Numbers start at 1 and are never reused; the generation is always 0.
            return new PdfIndirectRef(nextNumber++, 0);
        }

        public IndirectObject add(PdfObject object) {
            return add(object, getPdfIndirectReference());
        }

        IndirectObject add(PdfObject object, PdfIndirectRef reference) {
            objects.put(reference.number, object);
            return new IndirectObject(reference);
        }
    }

    /** An object placed in the body. */
    public static final class IndirectObject {
        private final PdfIndirectRef reference;

        IndirectObject(PdfIndirectRef reference) {
            this.reference = reference;
        }

        public PdfIndirectRef getIndirectReference() {
            return reference;
        }
    }
}
