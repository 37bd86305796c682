/*
 * Keeps PDF objects in insertion order in a public list; add appends duplicates and null as well.
 */
package pdf;

import java.util.ArrayList;

/** An ordered list of PDF objects. */
public class PdfArray extends PdfObject {
    public final ArrayList<PdfObject> arrayList = new ArrayList<>();

    public void add(PdfObject object) {
        arrayList.add(object);
    }
}
