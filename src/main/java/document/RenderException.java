/*
 * Lets a checked exception pass through code that cannot declare it.
 */
package document;

/** An unchecked wrapper for a failure while writing the document. */
public class RenderException extends RuntimeException {
    public RenderException(Exception cause) {
        super(cause);
    }
}
