/*
 * Holds the form's template set and its top-level field array, both final and empty until writers
 * fill them.
 */
package pdf;

import java.util.HashSet;

/** The document's interactive form: its top-level fields and the templates they draw with. */
public class PdfAcroForm extends PdfDictionary {
    public final HashSet<PdfObjectRef> fieldTemplates = new HashSet<>();
    public final PdfArray documentFields = new PdfArray();
}
