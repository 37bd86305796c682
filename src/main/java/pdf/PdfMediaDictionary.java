package pdf;

/** A media clip data dictionary (/Type /MediaClip). */
public class PdfMediaDictionary extends PdfDictionary {
}
