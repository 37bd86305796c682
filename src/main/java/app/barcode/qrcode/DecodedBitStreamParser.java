/*
 * Holds static readers for the numeric, alphanumeric, byte, Kanji and Hanzi segment kinds. Each
 * one first checks that the BitSource holds enough bits, then reads fixed-width groups and appends
 * the decoded text. A group out of range or a shortage of bits gives a FormatException. Kanji and
 * Hanzi share one routine that rebuilds two-byte codes, which differ only in their constants and
 * charset.
 */
package app.barcode.qrcode;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.StringUtils;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

/** Decoders for the QR data segments; each reads count characters from bits into result. */
public final class DecodedBitStreamParser {
    /**
     * The position in this table is the 6-bit value, so there are 45 characters from 0 to 44.
     */
    public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    private DecodedBitStreamParser() {
    }

    private static char alphanumeric(int value) throws FormatException {
        // An 11-bit pair can be as high as 2047, so pair/45 can reach 45, and a 6-bit value can
        // reach 63. Values with no matching character are rejected here.
        if (value >= ALPHANUMERIC_CHARS.length) {
            throw FormatException.getFormatInstance();
        }
        return ALPHANUMERIC_CHARS[value];
    }

    private static void checkAvailable(BitSource bits, int needed) throws FormatException {
        // The check runs before reading, so a short stream ends in a FormatException and not in an
        // exception from readBits.
        if (bits.available() < needed) {
            throw FormatException.getFormatInstance();
        }
    }

    /** Three digits per 10 bits, then 7 bits for a pair or 4 for a single digit. */
    public static void decodeNumericSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
        for (; count > 0; count -= 3) {
            // A count of 7 reads 10, 10 and then 4 bits, covering digits 3, 3 and 1.
            int digits = Math.min(count, 3);
            int width = digits == 3 ? 10 : digits == 2 ? 7 : 4;
            checkAvailable(bits, width);
            int value = bits.readBits(width);
            // 10 bits can hold values up to 1023, so values of 1000 and above, and 100+ or 10+ for
            // shorter groups, are invalid.
            if (value >= (digits == 3 ? 1000 : digits == 2 ? 100 : 10)) {
                throw FormatException.getFormatInstance();
            }
            String text = String.valueOf(value);
            // Restores leading zeros. A three-digit group with value 7 is appended as "007".
            for (int i = text.length(); i < digits; i++) {
                result.append('0');
            }
            result.append(text);
        }
    }

    /** Two characters per 11 bits, a last single one in 6; under FNC1 "%" is GS and "%%" is "%". */
    public static void decodeAlphanumericSegment(BitSource bits, StringBuilder result, int count, boolean fc1InEffect) throws FormatException {
        // Only the characters this segment adds are rewritten, so text from earlier segments keeps
        // its '%' characters.
        int start = result.length();
        for (; count > 1; count -= 2) {
            checkAvailable(bits, 11);
            int pair = bits.readBits(11);
            result.append(alphanumeric(pair / 45)).append(alphanumeric(pair % 45));
        }
        if (count == 1) {
            checkAvailable(bits, 6);
            result.append(alphanumeric(bits.readBits(6)));
        }
        if (fc1InEffect) {
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    // "%%" becomes a single "%" by deleting the second one. The loop then moves
                    // past it, so three '%' in a row give "%" followed by GS.
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        result.deleteCharAt(i + 1);
                    } else {
                        result.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    /** count bytes in the ECI's character set, or a guessed one without ECI; the bytes are kept too. */
    public static void decodeByteSegment(BitSource bits, StringBuilder result, int count, CharacterSetECI eci,
                                         Collection<byte[]> byteSegments, Map<DecodeHintType, ?> hints) throws FormatException {
        // All count bytes must be available before any are read, so a short stream appends
        // nothing.
        checkAvailable(bits, 8 * count);
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) bits.readBits(8);
        }
        // Without an ECI the charset is guessed from the bytes and any hints.
        Charset charset = eci != null ? eci.getCharset() : StringUtils.guessCharset(bytes, hints);
        result.append(new String(bytes, charset));
        // The raw bytes are kept next to the decoded text for callers that need the exact bytes.
        byteSegments.add(bytes);
    }

    /** 13 bits per character, expanded to a two-byte Shift_JIS code. */
    public static void decodeKanjiSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
        result.append(decodeDoubleByte(bits, count, 0xC0, 0x1F00, 0x8140, 0xC140, "Shift_JIS"));
    }

    /** 13 bits per character, expanded to a two-byte GB2312 code. */
    public static void decodeHanziSegment(BitSource bits, StringBuilder result, int count) throws FormatException {
        result.append(decodeDoubleByte(bits, count, 0x60, 0xA00, 0xA1A1, 0xA6A1, "GB2312"));
    }

    private static String decodeDoubleByte(BitSource bits, int count, int divisor, int split, int lowOffset,
                                           int highOffset, String charset) throws FormatException {
        checkAvailable(bits, 13 * count);
        byte[] bytes = new byte[2 * count];
        for (int i = 0; i < count; i++) {
            int value = bits.readBits(13);
            // The high part is value/divisor and the low part the remainder. In Kanji, 193 gives 1
            // and 1, so 0x0101, which is below 0x1F00, so 0x8140 is added to give 0x8241.
            int code = ((value / divisor) << 8) | (value % divisor);
            // Codes below split fall in the lower range, and the rest move to the upper one. For
            // Hanzi, 96 gives 0x0100, plus 0xA1A1, which is 0xA2A1.
            code += code < split ? lowOffset : highOffset;
            bytes[2 * i] = (byte) (code >> 8);
            bytes[2 * i + 1] = (byte) code;
        }
        return new String(bytes, Charset.forName(charset));
    }
}
