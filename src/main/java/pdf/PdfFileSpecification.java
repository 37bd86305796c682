/*
 * Holds a file specification dictionary with its writer and, once added, its body reference.
 */
package pdf;

/** A file specification; reference is set once it has been added to writer's body. */
public class PdfFileSpecification extends PdfDictionary {
    public PdfDocument writer;
    public PdfIndirectRef reference;
}
