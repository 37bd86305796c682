package pdf;

/** A form XObject that a form field draws its appearance with. */
public class PdfObjectRef extends PdfDictionary {
}
