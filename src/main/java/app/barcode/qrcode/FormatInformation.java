/*
 * Decodes the 15-bit format words of a QR symbol by comparing them with all 32 valid code words
 * and keeping the closest one within 3 bits.
 */
package app.barcode.qrcode;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/** The error correction level and data mask read from a symbol's 15 format bits. */
public final class FormatInformation {
    public final ErrorCorrectionLevel errorCorrectionLevel;
    public final int dataMask;

    private FormatInformation(int data) {
        // Of the 5 data bits, the top two give the error correction level and the low three give
        // the data mask.
        this.errorCorrectionLevel = ErrorCorrectionLevel.forBits((data >> 3) & 3);
        this.dataMask = data & 7;
    }

    /** BCH(15,5) code word of 5 data bits, XORed with the format mask 101010000010010. */
    static int encode(int data) {
        // The 5 data bits are shifted up by 10 and divided by the generator 0x537. The remainder
        // forms the 10 check bits.
        int value = data << 10;
        for (int bit = 14; bit >= 10; bit--) {
            if ((value & (1 << bit)) != 0) {
                value ^= 0x537 << (bit - 10);
            }
        }
        return ((data << 10) | value) ^ 0x5412;
    }

    /** The format whose code word is nearest either reading, if at most 3 bits differ; else null. */
    public static FormatInformation decode(int bits1, int bits2) {
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        // All 32 possible data values are tried, so a match is found even when the two copies have
        // errors in different places.
        for (int data = 0; data < 32; data++) {
            int code = encode(data);
            int distance = Math.min(Integer.bitCount(code ^ bits1), Integer.bitCount(code ^ bits2));
            if (distance < bestDistance) {
                best = data;
                bestDistance = distance;
            }
        }
        // Beyond 3 differing bits the reading is not trusted, and the caller gets null.
        return bestDistance <= 3 ? new FormatInformation(best) : null;
    }
}
