package app.barcode;

/** Greyscale pixels of an image, one byte (0 black to 255 white) per pixel. */
public abstract class LuminanceSource {
    public final int width;
    public final int height;

    protected LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Row y, written into row when it is large enough. */
    public abstract byte[] getRow(int y, byte[] row);

    /** All rows, width bytes each. */
    public abstract byte[] getMatrix();
}
