/*
 * Represents a PDF name as text and compares names by that text, so a newly built name reaches the
 * same dictionary entry as a shared constant with equal text. The constants are shared instances
 * of the names this package's dictionaries use as keys and values. toString adds the leading
 * slash, so only the bare text goes into name.
 */
package pdf;

/** A PDF name such as /Rect; equal names are equal objects. */
public class PdfName extends PdfObject {
    /**
     * The constants skip the length check; all of them are short, so it could not fail for them
     * anyway.
     */
    public static final PdfName A = new PdfName("A", false);
    public static final PdfName AA = new PdfName("AA", false);
    public static final PdfName ANNOT = new PdfName("Annot", false);
    public static final PdfName C = new PdfName("C", false);
    public static final PdfName CONTENTS = new PdfName("Contents", false);
    public static final PdfName D = new PdfName("D", false);
    public static final PdfName EF = new PdfName("EF", false);
    public static final PdfName EMBEDDEDFILE = new PdfName("EmbeddedFile", false);
    public static final PdfName F = new PdfName("F", false);
    public static final PdfName FILTER = new PdfName("Filter", false);
    public static final PdfName FIRSTPAGE = new PdfName("FirstPage", false);
    public static final PdfName FIT = new PdfName("Fit", false);
    public static final PdfName FLATEDECODE = new PdfName("FlateDecode", false);
    public static final PdfName GOTOR = new PdfName("GoToR", false);
    public static final PdfName JAVASCRIPT = new PdfName("JavaScript", false);
    public static final PdfName JS = new PdfName("JS", false);
    public static final PdfName KIDS = new PdfName("Kids", false);
    public static final PdfName LASTPAGE = new PdfName("LastPage", false);
    public static final PdfName LAUNCH = new PdfName("Launch", false);
    public static final PdfName LENGTH = new PdfName("Length", false);
    public static final PdfName LIMITS = new PdfName("Limits", false);
    public static final PdfName LINK = new PdfName("Link", false);
    public static final PdfName MODDATE = new PdfName("ModDate", false);
    public static final PdfName N = new PdfName("N", false);
    public static final PdfName NAMED = new PdfName("Named", false);
    public static final PdfName NAMES = new PdfName("Names", false);
    public static final PdfName NEXTPAGE = new PdfName("NextPage", false);
    public static final PdfName O = new PdfName("O", false);
    public static final PdfName P = new PdfName("P", false);
    public static final PdfName PARAMS = new PdfName("Params", false);
    public static final PdfName PREVPAGE = new PdfName("PrevPage", false);
    public static final PdfName R = new PdfName("R", false);
    public static final PdfName RECT = new PdfName("Rect", false);
    public static final PdfName RENDITION = new PdfName("Rendition", false);
    public static final PdfName S = new PdfName("S", false);
    public static final PdfName SCREEN = new PdfName("Screen", false);
    public static final PdfName SIZE = new PdfName("Size", false);
    public static final PdfName SUBTYPE = new PdfName("Subtype", false);
    public static final PdfName T = new PdfName("T", false);
    public static final PdfName TEXT = new PdfName("Text", false);
    public static final PdfName TYPE = new PdfName("Type", false);
    public static final PdfName UF = new PdfName("UF", false);
    public static final PdfName URI = new PdfName("URI", false);
    public static final PdfName WIN = new PdfName("Win", false);

    /**
     * Stored without the leading slash; it alone decides equality and hashing.
     */
    public final String name;

    public PdfName(String name) {
        // Names built from outside text get the length check by default.
        this(name, true);
    }

    /** lengthCheck enforces the PDF limit of 127 characters. */
    public PdfName(String name, boolean lengthCheck) {
        // A 128-character name throws IllegalArgumentException with the name and its length in the
        // message, while 127 characters pass.
        if (lengthCheck && name.length() > 127) {
            throw new IllegalArgumentException("The name '" + name + "' is too long (" + name.length() + " characters).");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the text, so any two PdfName objects with equal text are equal, whichever
        // constructor made them.
        return obj instanceof PdfName && ((PdfName) obj).name.equals(name);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals so names can serve as HashMap and HashSet keys.
        return name.hashCode();
    }

    @Override
    public String toString() {
        // RECT prints as /Rect.
        return "/" + name;
    }
}
