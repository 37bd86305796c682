/*
 * Identifies a body object by number and generation and prints itself in PDF reference syntax.
 */
package pdf;

/** A reference "number generation R" to an object in the document body. */
public class PdfIndirectRef extends PdfObject {
    public final int number;
    public final int generation;

    public PdfIndirectRef(int number, int generation) {
        this.number = number;
        this.generation = generation;
    }

    @Override
    public String toString() {
        // Number 12 with generation 0 prints as "12 0 R".
        return number + " " + generation + " R";
    }
}
