/*
 * An unchecked exception, with or without a message, so callers need not declare it.
 */
package errors;

/** A required condition did not hold. */
public class ConditionException extends RuntimeException {
    public ConditionException() {
    }

    public ConditionException(String message) {
        super(message);
    }
}
