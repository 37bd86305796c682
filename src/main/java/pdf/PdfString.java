/*
 * Holds a string value with an optional encoding name; toString returns the raw value, without PDF
 * delimiters or escaping.
 */
package pdf;

/** A PDF text string; encoding "UnicodeBig" writes UTF-16, null the default PDF encoding. */
public class PdfString extends PdfObject {
    public final String value;
    public final String encoding;

    public PdfString(String value) {
        this(value, null);
    }

    public PdfString(String value, String encoding) {
        this.value = value;
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        return value;
    }
}
