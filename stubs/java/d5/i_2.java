// Own small copy of media3's package-private androidx.media3.extractor.mkv.VarintReader under its R8 name:
// reads one EBML variable-length integer; c is the length in bytes of the last one read.
package d5;

public final class i_2 {
    private final byte[] scratch = new byte[8];
    private boolean reading;
    /** The length of the last varint read. */
    public int c;

    /** reset. */
    public void a() {
        reading = false;
        c = 0;
    }

    /**
     * readUnsignedVarint(input, allowEndOfInput, removeLengthMask, maximumAllowedLength): -1 at the end
     * of input (when allowed), -2 when the varint is longer than maximumAllowedLength.
     */
    public long b(l4.n_2 input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        if (!reading) {
            if (!input.u(scratch, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            c = lengthOf(scratch[0] & 0xff);
            if (c == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            reading = true;
        }
        if (c > maximumAllowedLength) {
            reading = false;
            return -2L;
        }
        if (c != 1) {
            input.readFully(scratch, 1, c - 1);
        }
        reading = false;
        long value = scratch[0] & 0xff;
        if (removeLengthMask) {
            value &= ~(0x80 >> (c - 1));
        }
        for (int i = 1; i < c; i++) {
            value = value << 8 | (scratch[i] & 0xff);
        }
        return value;
    }

    /** parseUnsignedVarintLength: the position of the first set bit, 1 to 8, or -1. */
    public static int lengthOf(int firstByte) {
        for (int i = 0; i < 8; i++) {
            if ((firstByte & (0x80 >> i)) != 0) {
                return i + 1;
            }
        }
        return -1;
    }
}
