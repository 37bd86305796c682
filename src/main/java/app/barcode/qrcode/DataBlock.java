/*
 * Holds one block of codewords and how many of them carry data.
 */
package app.barcode.qrcode;

/** One Reed-Solomon block of a QR symbol: its data codewords followed by its check codewords. */
public final class DataBlock {
    public final int numDataCodewords;
    /**
     * Indexes from 0 to numDataCodewords-1 hold data, and the rest are Reed-Solomon check
     * codewords.
     */
    public final byte[] codewords;

    public DataBlock(int numDataCodewords, byte[] codewords) {
        this.numDataCodewords = numDataCodewords;
        this.codewords = codewords;
    }
}
