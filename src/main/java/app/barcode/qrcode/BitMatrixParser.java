/*
 * Reads a QR symbol's format and version information from a square BitMatrix. Every read goes
 * through readBit, so setting mirror transposes the whole symbol. Results are cached in public
 * fields, so a caller that changes mirror must null parsedVersion and parsedFormatInfo first.
 * remask only does anything after readFormatInformation has cached a data mask.
 */
package app.barcode.qrcode;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Version;

/**
 * Reads the version and format information of a QR symbol. With mirror set, every module is
 * read across the main diagonal. Results are cached until the fields are cleared.
 */
public final class BitMatrixParser {
    public final BitMatrix bitMatrix;
    public Version parsedVersion;
    public FormatInformation parsedFormatInfo;
    public boolean mirror;

    public BitMatrixParser(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        // QR sizes are 4v+17, from 21 to 177, and all of them leave a remainder of 1 when divided
        // by 4. Only the height is checked.
        if (dimension < 21 || (dimension & 3) != 1) {
            throw FormatException.getFormatInstance();
        }
        this.bitMatrix = bitMatrix;
    }

    private int readBit(int x, int y, int bits) {
        // With mirror set, x and y swap, which reads the symbol transposed across its main
        // diagonal.
        boolean bit = mirror ? bitMatrix.get(y, x) : bitMatrix.get(x, y);
        // Each call shifts the bits so far left and appends the new module, so the first module
        // read ends up as the most significant bit.
        return bit ? (bits << 1) | 1 : bits << 1;
    }

    public FormatInformation readFormatInformation() throws FormatException {
        if (parsedFormatInfo != null) {
            return parsedFormatInfo;
        }
        // first copy around the top left finder, most significant bit first
        int bits1 = 0;
        // Column 6 is skipped here, and row 6 is skipped below, because the timing pattern sits
        // there. That leaves exactly 15 format modules.
        for (int x = 0; x < 6; x++) {
            bits1 = readBit(x, 8, bits1);
        }
        bits1 = readBit(7, 8, bits1);
        bits1 = readBit(8, 8, bits1);
        bits1 = readBit(8, 7, bits1);
        for (int y = 5; y >= 0; y--) {
            bits1 = readBit(8, y, bits1);
        }
        // second copy split between the bottom left and top right finders
        int dimension = bitMatrix.getHeight();
        int bits2 = 0;
        // 7 modules go up column 8 from the bottom edge, then 8 go along row 8 to the right edge,
        // which makes the second 15-bit copy.
        for (int y = dimension - 1; y >= dimension - 7; y--) {
            bits2 = readBit(8, y, bits2);
        }
        for (int x = dimension - 8; x < dimension; x++) {
            bits2 = readBit(x, 8, bits2);
        }
        parsedFormatInfo = FormatInformation.decode(bits1, bits2);
        // Neither copy was within 3 bits of a valid format word, so the symbol is rejected.
        // Nothing is cached, and a later call reads again.
        if (parsedFormatInfo == null) {
            throw FormatException.getFormatInstance();
        }
        return parsedFormatInfo;
    }

    public Version readVersion() throws FormatException {
        if (parsedVersion != null) {
            return parsedVersion;
        }
        int dimension = bitMatrix.getHeight();
        // This inverts dimension = 4v + 17. A 45-module symbol gives (45-17)/4 = 7.
        int provisional = (dimension - 17) / 4;
        // Versions 1 to 6 carry no version bits, so their size alone decides the version.
        if (provisional <= 6) {
            return parsedVersion = Version.getVersionForNumber(provisional);
        }
        // 18 version bits in 6x3 blocks beside the top right and the bottom left finders; the
        // least significant bit sits nearest the corner, so they are read from the far end
        int topRight = 0;
        int bottomLeft = 0;
        for (int i = 5; i >= 0; i--) {
            for (int j = 2; j >= 0; j--) {
                topRight = readBit(dimension - 11 + j, i, topRight);
                bottomLeft = readBit(i, dimension - 11 + j, bottomLeft);
            }
        }
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int number = 7; number <= 40; number++) {
            int code = versionCode(number);
            // The distance is the number of differing bits, taking the closer of the two copies.
            int distance = Math.min(Integer.bitCount(code ^ topRight), Integer.bitCount(code ^ bottomLeft));
            if (distance < bestDistance) {
                best = number;
                bestDistance = distance;
            }
        }
        // Up to 3 wrong bits are tolerated, and the chosen version must also match the measured
        // size.
        if (bestDistance > 3 || Version.getVersionForNumber(best).getDimensionForVersion() != dimension) {
            throw FormatException.getFormatInstance();
        }
        return parsedVersion = Version.getVersionForNumber(best);
    }

    /** The version number followed by its 12 BCH(18,6) check bits. */
    private static int versionCode(int number) {
        // The 6 version bits are moved up and divided by the generator 0x1F25. The remainder left
        // in the low 12 bits is the check part.
        int value = number << 12;
        for (int bit = 17; bit >= 12; bit--) {
            if ((value & (1 << bit)) != 0) {
                value ^= 0x1F25 << (bit - 12);
            }
        }
        return (number << 12) | value;
    }

    /** Undoes the data mask of the cached format information. */
    public void remask() {
        if (parsedFormatInfo == null) {
            return;
        }
        // values() follows declaration order, so the 3-bit mask reference indexes the matching
        // DataMask.
        DataMask dataMask = DataMask.values()[parsedFormatInfo.dataMask];
        int dimension = bitMatrix.getHeight();
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (dataMask.isMasked(i, j)) {
                    // flip takes x then y, so j is the column and i the row, which matches the
                    // i-row, j-column convention of isMasked. Flipping a second time restores the
                    // module.
                    bitMatrix.flip(j, i);
                }
            }
        }
    }
}
