/*
 * Decodes a bit string into text by switching among three character modes (numeric, alphanumeric
 * and ISO/IEC 646) that read from one shared BitArray. decodeText calls decodeSegment repeatedly.
 * decodeSegment runs the block decoder for the current mode until a block reports it is done or
 * stops advancing, and latch patterns in the bits move decoding between modes. The read position
 * and the mode live in the shared DecodeState and carry over from one segment to the next. buffer
 * collects one segment's characters and is cleared at the start of each segment. A digit left over
 * at the end of a numeric field is handed back and becomes the first character of the next
 * segment's buffer.
 */
package app.decode;

import app.decode.DecodeState.Mode;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class StreamDecoder {
    /**
     * Read position and current mode. The block decoders advance and switch them, and both persist
     * across decodeSegment calls, so each segment resumes where the previous one stopped.
     */
    public final DecodeState state = new DecodeState();
    /**
     * Characters of the segment being decoded. decodeSegment clears it, the block decoders append
     * to it, and its contents are returned when a block finishes or decoding stalls.
     */
    public final StringBuilder buffer = new StringBuilder();
    public final BitArray bits;

    /**
     * Decoding starts at bit 0 in numeric mode.
     */
    public StreamDecoder(BitArray bits) {
        this.state.position = 0;
        this.state.mode = Mode.NUMERIC;
        this.bits = bits;
    }

    /**
     * Reads length bits starting at position as an unsigned number, with the first bit read as the
     * highest. For example, bits 1,0,1 with length 3 give 0b101 = 5. Callers pass lengths of 4 to
     * 8, each after checking that enough bits remain.
     */
    public static int readBits(int position, int length, BitArray bitSource) {
        int bits = 0;
        for (int offset = 0; offset < length; ++offset) {
            boolean bit = bitSource.get(position + offset);
            if (bit) {
                int mask = 1 << length - offset - 1;
                bits |= mask;
            }
        }
        return bits;
    }

    /**
     * Decodes segments from position until a segment leaves the position unchanged, then returns
     * everything appended to encoding. Each segment's raw text goes through
     * SegmentDecoder.decodeChunk, and only a non-null result is appended.
     */
    public final String decodeText(StringBuilder encoding, int position) throws FormatException, NotFoundException {
        String subMode = null;
        do {
            int oldPosition = position;
            DecodeResult segment = this.decodeSegment(position, subMode);
            String text = SegmentDecoder.decodeChunk(segment.text);
            if (text != null) {
                encoding.append(text);
            }
            // A pending digit from this segment becomes the starting text of the next segment's
            // buffer. Without one, the next segment starts empty.
            subMode = segment.hasValue ? String.valueOf(segment.value) : null;
            position = segment.position;
            // The loop ends only when a segment makes no progress. Any segment that consumed bits
            // leads to another pass.
            if (oldPosition != position) continue;
            String stringResult = encoding.toString();
            return stringResult;
        } while (true);
    }

    /**
     * Decodes one segment from position, optionally starting the buffer with subMode, by calling
     * the block decoder for the current mode in a loop. The mode is not reset here, so a segment
     * begins in whatever mode the previous one ended in.
     */
    public final DecodeResult decodeSegment(int position, String subMode) throws FormatException {
        this.buffer.setLength(0);
        if (subMode != null) {
            this.buffer.append(subMode);
        }
        this.state.position = position;
        int oldPosition;
        int newPosition;
        BlockResult blockResult;
        boolean done;
        // Each pass either finishes the segment or latches to another mode, which moves the
        // position. A pass that leaves the position unchanged ends the loop, and that is how
        // running out of data or meeting an unrecognised pattern stops decoding.
        do {
            oldPosition = this.state.position;
            Mode mode = this.state.mode;
            if (mode == Mode.ALPHA) {
                blockResult = this.decodeAlphaBlock();
            } else if (mode == Mode.ISO_IEC_646) {
                blockResult = this.decodeIsoIec646Block();
            } else {
                blockResult = this.decodeNumericBlock();
            }
            done = blockResult.done;
            newPosition = this.state.position;
        } while (oldPosition != newPosition && !done);
        DecodeResult decodeResult = blockResult.result;
        // A finished numeric block may carry a leftover digit in value. It is returned separately
        // from the buffer text so that decodeText can carry it into the next segment.
        if (decodeResult != null && decodeResult.hasValue) {
            int value = decodeResult.value;
            String info = this.buffer.toString();
            return new DecodeResult(newPosition, value, info);
        }
        String decodedString = this.buffer.toString();
        return new DecodeResult(newPosition, decodedString);
    }

    /**
     * Reads alphanumeric characters until the '$' code or an unrecognised one. 5-bit codes 5..14
     * are the digits '0'..'9' (code + 43) and 15 is '$'. 6-bit codes 32..57 are 'A'..'Z' (code +
     * 33) and 58..62 are the listed punctuation. For example, 5-bit 7 gives '2' and 6-bit 32 gives
     * 'A'.
     */
    private BlockResult decodeAlphaBlock() {
        do {
            CharResult c;
            block12: {
                int sixBitCode;
                // Validity check before reading. A 5-bit code in 5..15 is accepted; otherwise six
                // bits must exist and fall in 16..62. Any failure, including too few bits, leaves
                // the loop without consuming anything.
                if (this.state.position + 5 > this.bits.getSize()) break;
                int firstCode = StreamDecoder.readBits(this.state.position, 5, this.bits);
                if (firstCode < 5 || firstCode >= 16) {
                    if (this.state.position + 6 > this.bits.getSize()) break;
                    sixBitCode = StreamDecoder.readBits(this.state.position, 6, this.bits);
                    if (sixBitCode < 16 || sixBitCode >= 63) break;
                }
                int oldPosition = this.state.position;
                int fiveBitCode = StreamDecoder.readBits(oldPosition, 5, this.bits);
                if (fiveBitCode == 15) {
                    c = new CharResult('$', oldPosition + 5);
                    break block12;
                }
                if (fiveBitCode >= 5 && fiveBitCode < 15) {
                    c = new CharResult((char)(fiveBitCode + 43), oldPosition + 5);
                    break block12;
                }
                if ((sixBitCode = StreamDecoder.readBits(oldPosition, 6, this.bits)) >= 32 && sixBitCode < 58) {
                    c = new CharResult((char)(sixBitCode + 33), oldPosition + 6);
                    break block12;
                }
                switch (sixBitCode) {
                    case 58: {
                        c = new CharResult('*', oldPosition + 6);
                        break block12;
                    }
                    case 59: {
                        c = new CharResult(',', oldPosition + 6);
                        break block12;
                    }
                    case 60: {
                        c = new CharResult('-', oldPosition + 6);
                        break block12;
                    }
                    case 61: {
                        c = new CharResult('.', oldPosition + 6);
                        break block12;
                    }
                    case 62: {
                        c = new CharResult('/', oldPosition + 6);
                        break block12;
                    }
                }
                throw new IllegalStateException("Decoding invalid alphanumeric value: ".concat(String.valueOf(sixBitCode)));
            }
            this.state.position = c.position;
            // '$' ends the segment. Its bits are consumed, but the character is not added to the
            // buffer, and the block reports done.
            if (c.character == '$') {
                String text = this.buffer.toString();
                DecodeResult decode = new DecodeResult(this.state.position, text);
                BlockResult block = new BlockResult(decode, true);
                return block;
            }
            this.buffer.append(c.character);
        } while (true);
        // Three zero bits latch back to numeric mode.
        int end = this.state.position + 3;
        // Only a full three bits can latch. A shorter tail falls through to the padding check.
        if (end <= this.bits.getSize()) {
            int i = this.state.position;
            while (i < end && !this.bits.get(i)) {
                ++i;
            }
            if (i >= end) {
                this.state.position += 3;
                this.state.mode = Mode.NUMERIC;
                BlockResult block = new BlockResult(null, false);
                return block;
            }
        }
        // Otherwise the 00100 pattern switches to ISO/IEC 646 mode. Its five bits are skipped,
        // clamped to the end of the data when fewer remain.
        if (this.isPadding(this.state.position)) {
            int nextEnd = this.state.position + 5;
            if (nextEnd < this.bits.getSize()) {
                this.state.position = nextEnd;
            } else {
                this.state.position = this.bits.getSize();
            }
            this.state.mode = Mode.ISO_IEC_646;
        }
        // Not done. If a latch moved the position, decodeSegment next runs the decoder for the new
        // mode; if nothing matched, the position is unchanged and the segment ends.
        BlockResult block = new BlockResult(null, false);
        return block;
    }

    /**
     * Reads 7-bit digit pairs until the field ends or a latch to alphanumeric. A 7-bit group minus
     * 8 equals value * 11 + extra. For example, bits 0011000 = 24, minus 8 is 16, which gives the
     * digits 1 and 5.
     */
    private BlockResult decodeNumericBlock() {
        do {
            int srcPos = this.state.position;
            // Numeric data continues unless the next four bits are all zero.
            boolean stillNumeric;
            // With 7 or more bits left, only four leading zero bits stop numeric data. With 4 to 6
            // bits left, the short-tail form is read. With fewer than 4 bits left, the data is not
            // numeric.
            if (srcPos + 7 <= this.bits.getSize()) {
                int i = srcPos;
                while (i < srcPos + 3 && !this.bits.get(i)) {
                    ++i;
                }
                stillNumeric = i < srcPos + 3 || this.bits.get(srcPos + 3);
            } else {
                stillNumeric = srcPos + 4 <= this.bits.getSize();
            }
            if (!stillNumeric) {
                // Four zero bits latch to alphanumeric mode.
                int latchPos = this.state.position;
                // A tail shorter than four bits is checked only as far as it goes. An all-zero
                // short tail still latches, and position may then pass bits.getSize().
                if (latchPos + 1 <= this.bits.getSize()) {
                    boolean latch = true;
                    for (int offset = 0; offset < 4 && offset + latchPos < this.bits.getSize(); ++offset) {
                        if (this.bits.get(offset + latchPos)) {
                            latch = false;
                            break;
                        }
                    }
                    if (latch) {
                        this.state.mode = Mode.ALPHA;
                        this.state.position += 4;
                    }
                }
                // Not done either way. Without a latch the position has not moved, so
                // decodeSegment ends the segment.
                BlockResult block = new BlockResult(null, false);
                return block;
            }
            // Seven bits hold two digits; a digit value of 10 ends the field.
            int end = srcPos + 7;
            SegmentInfo info;
            if (end > this.bits.getSize()) {
                // Short tail of 4 to 6 bits. A 4-bit code of 0 ends the field. Any other code c is
                // the single digit c - 1 (0101 = 5 gives 4). The position then jumps to the end of
                // the data.
                int code = StreamDecoder.readBits(srcPos, 4, this.bits);
                if (code == 0) {
                    info = new SegmentInfo(this.bits.getSize(), 10, 10);
                } else {
                    info = new SegmentInfo(this.bits.getSize(), code - 1, 10);
                }
            } else {
                // The subtraction never goes negative: the four leading bits are not all zero, so
                // the group is at least 8. The largest group, 127, gives 119, which splits into 10
                // and 9.
                int code = StreamDecoder.readBits(srcPos, 7, this.bits) - 8;
                info = new SegmentInfo(end, code / 11, code % 11);
            }
            this.state.position = info.position;
            // A first value of 10 ends the field. If the second value is also 10, nothing is left
            // over. Otherwise the second digit is returned as a pending value for the next segment
            // rather than appended here.
            if (info.value == 10) {
                if (info.extra == 10) {
                    String text = this.buffer.toString();
                    DecodeResult decode = new DecodeResult(this.state.position, text);
                    BlockResult block = new BlockResult(decode, true);
                    return block;
                }
                String text = this.buffer.toString();
                DecodeResult decode = new DecodeResult(this.state.position, info.extra, text);
                BlockResult block = new BlockResult(decode, true);
                return block;
            }
            this.buffer.append(info.value);
            // A second value of 10 after a real digit also ends the field, with that digit already
            // in the buffer. Two real digits continue the loop.
            if (info.extra != 10) {
                this.buffer.append(info.extra);
                continue;
            }
            String text = this.buffer.toString();
            DecodeResult decode = new DecodeResult(this.state.position, text);
            BlockResult block = new BlockResult(decode, true);
            return block;
        } while (true);
    }

    /**
     * Same structure as decodeAlphaBlock with a wider table. 5-bit 5..14 are digits and 15 is '$'.
     * 7-bit 64..89 map to 'A'..'Z' (code + 1) and 90..115 map to 'a'..'z' (code + 7). 8-bit
     * 232..252 map to punctuation and space. For example, 7-bit 90 gives 'a'.
     */
    private BlockResult decodeIsoIec646Block() throws FormatException {
        do {
            CharResult c;
            block28: {
                int ch28;
                int threeDigitBer;
                // Validity check: a 5-bit code in 5..15, else a 7-bit code in 64..115, else an
                // 8-bit code in 232..252. Any failure or lack of bits leaves the loop with nothing
                // consumed.
                if (this.state.position + 5 > this.bits.getSize()) break;
                int firstCode = StreamDecoder.readBits(this.state.position, 5, this.bits);
                if (firstCode < 5 || firstCode >= 16) {
                    if (this.state.position + 7 > this.bits.getSize()) break;
                    int fiveDigitBer = StreamDecoder.readBits(this.state.position, 7, this.bits);
                    if (fiveDigitBer < 64 || fiveDigitBer >= 116) {
                        if (this.state.position + 8 > this.bits.getSize()) break;
                        threeDigitBer = StreamDecoder.readBits(this.state.position, 8, this.bits);
                        if (threeDigitBer < 232 || threeDigitBer >= 253) break;
                    }
                }
                int oldPosition = this.state.position;
                ch28 = StreamDecoder.readBits(oldPosition, 5, this.bits);
                if (ch28 == 15) {
                    c = new CharResult('$', oldPosition + 5);
                    break block28;
                }
                if (ch28 >= 5 && ch28 < 15) {
                    c = new CharResult((char)(ch28 + 43), oldPosition + 5);
                    break block28;
                }
                if ((threeDigitBer = StreamDecoder.readBits(oldPosition, 7, this.bits)) >= 64 && threeDigitBer < 90) {
                    c = new CharResult((char)(threeDigitBer + 1), oldPosition + 7);
                    break block28;
                }
                if (threeDigitBer >= 90 && threeDigitBer < 116) {
                    c = new CharResult((char)(threeDigitBer + 7), oldPosition + 7);
                    break block28;
                }
                switch (ch28 = StreamDecoder.readBits(oldPosition, 8, this.bits)) {
                    case 232: {
                        c = new CharResult('!', oldPosition + 8);
                        break block28;
                    }
                    case 233: {
                        c = new CharResult('\"', oldPosition + 8);
                        break block28;
                    }
                    case 234: {
                        c = new CharResult('%', oldPosition + 8);
                        break block28;
                    }
                    case 235: {
                        c = new CharResult('&', oldPosition + 8);
                        break block28;
                    }
                    case 236: {
                        c = new CharResult('\'', oldPosition + 8);
                        break block28;
                    }
                    case 237: {
                        c = new CharResult('(', oldPosition + 8);
                        break block28;
                    }
                    case 238: {
                        c = new CharResult(')', oldPosition + 8);
                        break block28;
                    }
                    case 239: {
                        c = new CharResult('*', oldPosition + 8);
                        break block28;
                    }
                    case 240: {
                        c = new CharResult('+', oldPosition + 8);
                        break block28;
                    }
                    case 241: {
                        c = new CharResult(',', oldPosition + 8);
                        break block28;
                    }
                    case 242: {
                        c = new CharResult('-', oldPosition + 8);
                        break block28;
                    }
                    case 243: {
                        c = new CharResult('.', oldPosition + 8);
                        break block28;
                    }
                    case 244: {
                        c = new CharResult('/', oldPosition + 8);
                        break block28;
                    }
                    case 245: {
                        c = new CharResult(':', oldPosition + 8);
                        break block28;
                    }
                    case 246: {
                        c = new CharResult(';', oldPosition + 8);
                        break block28;
                    }
                    case 247: {
                        c = new CharResult('<', oldPosition + 8);
                        break block28;
                    }
                    case 248: {
                        c = new CharResult('=', oldPosition + 8);
                        break block28;
                    }
                    case 249: {
                        c = new CharResult('>', oldPosition + 8);
                        break block28;
                    }
                    case 250: {
                        c = new CharResult('?', oldPosition + 8);
                        break block28;
                    }
                    case 251: {
                        c = new CharResult('_', oldPosition + 8);
                        break block28;
                    }
                    case 252: {
                        c = new CharResult((char)32, oldPosition + 8);
                        break block28;
                    }
                }
                throw FormatException.getFormatInstance();
            }
            this.state.position = c.position;
            // As in alphanumeric mode, '$' is consumed without being buffered and finishes the
            // segment.
            if (c.character == '$') {
                String text = this.buffer.toString();
                DecodeResult decode = new DecodeResult(this.state.position, text);
                BlockResult block = new BlockResult(decode, true);
                return block;
            }
            this.buffer.append(c.character);
        } while (true);
        // Three zero bits latch back to numeric mode.
        int end = this.state.position + 3;
        if (end <= this.bits.getSize()) {
            int i = this.state.position;
            while (i < end && !this.bits.get(i)) {
                ++i;
            }
            if (i >= end) {
                this.state.position += 3;
                this.state.mode = Mode.NUMERIC;
                BlockResult block = new BlockResult(null, false);
                return block;
            }
        }
        // Here the 00100 pattern switches back to alphanumeric mode, the reverse of the
        // alphanumeric block's switch into this mode.
        if (this.isPadding(this.state.position)) {
            int nextEnd = this.state.position + 5;
            if (nextEnd < this.bits.getSize()) {
                this.state.position = nextEnd;
            } else {
                this.state.position = this.bits.getSize();
            }
            this.state.mode = Mode.ALPHA;
        }
        BlockResult block = new BlockResult(null, false);
        return block;
    }

    // Checks for the 00100 pattern that switches between alphanumeric and ISO/IEC 646 mode.
    public final boolean isPadding(int padPos) {
        // At least one bit must remain. Bits past the end of the data are not checked, so a tail
        // shorter than five bits matches whenever the bits present agree with 00100. For example,
        // two trailing zero bits match.
        if (padPos + 1 <= this.bits.getSize()) {
            for (int start = 0; start < 5 && start + padPos < this.bits.getSize(); ++start) {
                if (start == 2) {
                    boolean bit = this.bits.get(padPos + 2);
                    if (bit) continue;
                    return false;
                }
                boolean bit = this.bits.get(start + padPos);
                if (!bit) continue;
                return false;
            }
            return true;
        }
        return false;
    }
}
