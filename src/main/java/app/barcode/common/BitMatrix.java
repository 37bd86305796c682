package app.barcode.common;

/** A 2D grid of bits; x is the column, y the row, true means a black module. */
public final class BitMatrix {
    public final int width;
    public final int height;
    private final int rowSize;
    private final int[] bits;

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        return (bits[y * rowSize + x / 32] & (1 << (x & 31))) != 0;
    }

    public void set(int x, int y) {
        bits[y * rowSize + x / 32] |= 1 << (x & 31);
    }

    public void flip(int x, int y) {
        bits[y * rowSize + x / 32] ^= 1 << (x & 31);
    }

    /** Sets the width x height block whose top left corner is (left, top). */
    public void setRegion(int left, int top, int width, int height) {
        if (left < 0 || top < 0 || width < 1 || height < 1 || left + width > this.width || top + height > this.height) {
            throw new IllegalArgumentException("Region must fit inside the matrix");
        }
        for (int y = top; y < top + height; y++) {
            for (int x = left; x < left + width; x++) {
                set(x, y);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(height * (width + 1) * 2);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                sb.append(get(x, y) ? "X " : "  ");
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
