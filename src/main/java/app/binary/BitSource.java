package app.binary;

/** A fixed run of bits read by position, 32 to an int, lowest bit first. */
public final class BitSource {
    public final int size;
    private final int[] bits;

    public BitSource(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    public boolean getBit(int i) {
        return (bits[i / 32] & (1 << (i & 31))) != 0;
    }
}
