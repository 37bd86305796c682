package app.barcode;

/** An expected field could not be read from the decoded data. */
public final class ReadException extends Exception {
    public ReadException(String message) {
        super(message);
    }
}
