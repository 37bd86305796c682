/*
 * Maps names to objects in a public HashMap; because PdfName compares by text, any PdfName with
 * the same text finds the same entry.
 */
package pdf;

import java.util.HashMap;

/** A PDF dictionary; putting null removes the key. */
public class PdfDictionary extends PdfObject {
    public final HashMap<PdfName, PdfObject> hashMap = new HashMap<>();

    public void put(PdfName key, PdfObject value) {
        if (value == null) {
            hashMap.remove(key);
        } else {
            hashMap.put(key, value);
        }
    }

    public PdfObject get(PdfName key) {
        return hashMap.get(key);
    }

    public PdfAnnotationList getAsArray(PdfName key) {
        PdfObject value = hashMap.get(key);
        // Only PdfAnnotationList values, PdfRect included, are returned; a plain PdfArray, any
        // other type or a missing key gives null.
        return value instanceof PdfAnnotationList ? (PdfAnnotationList) value : null;
    }
}
