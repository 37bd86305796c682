package pdf;

/** A rendition (/S /MR) naming the media clip to play. */
public class PdfRenditionDictionary extends PdfDictionary {
}
