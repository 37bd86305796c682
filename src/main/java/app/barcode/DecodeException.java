package app.barcode;

/** The symbol's data does not follow its format. */
public final class DecodeException extends Exception {
    public static DecodeException create() {
        return new DecodeException();
    }
}
