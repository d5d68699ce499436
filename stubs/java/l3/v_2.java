// Own small copy of androidx.media3.common.util.ParsableByteArray under its R8 name: callers read and
// write its fields (data a_3, position b_3, limit c) directly, which the real final class does not expose.
package l3;

public final class v_2 {
    /** The data. */
    public byte[] a_3;
    /** The read position. */
    public int b_3;
    /** The limit. */
    public int c;

    public v_2() {
        this.a_3 = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY;
    }

    public v_2(int limit) {
        this.a_3 = new byte[limit];
        this.c = limit;
    }

    public v_2(byte[] data, int limit) {
        this.a_3 = data;
        this.c = limit;
    }

    /** A copy over the real array's bytes, position and limit. */
    public static v_2 of(androidx.media3.common.util.ParsableByteArray real) {
        v_2 copy = new v_2(real.getData(), real.limit());
        copy.b_3 = real.getPosition();
        return copy;
    }

    /** bytesLeft. */
    public int a() {
        return c - b_3;
    }

    /** readUnsignedInt. */
    public long B() {
        byte[] data = a_3;
        int p = b_3;
        b_3 = p + 4;
        return (data[p] & 0xFFL) << 24 | (data[p + 1] & 0xFFL) << 16 | (data[p + 2] & 0xFFL) << 8 | data[p + 3] & 0xFFL;
    }

    /** readUnsignedInt24. */
    public int C() {
        byte[] data = a_3;
        int p = b_3;
        b_3 = p + 3;
        return (data[p] & 0xFF) << 16 | (data[p + 1] & 0xFF) << 8 | data[p + 2] & 0xFF;
    }

    /** readUnsignedShort. */
    public int G() {
        byte[] data = a_3;
        int p = b_3;
        b_3 = p + 2;
        return (data[p] & 0xFF) << 8 | data[p + 1] & 0xFF;
    }

    /** reset(limit): position 0, the array grown to at least limit bytes. */
    public void J(int limit) {
        K(limit, a_3.length < limit ? new byte[limit] : a_3);
    }

    /** reset(data, limit). */
    public void K(int limit, byte[] data) {
        this.a_3 = data;
        this.c = limit;
        this.b_3 = 0;
    }

    /** setPosition. */
    public void M(int position) {
        androidx.media3.common.util.Assertions.checkArgument(position >= 0 && position <= c);
        this.b_3 = position;
    }

    /** skipBytes. */
    public void N(int bytes) {
        M(b_3 + bytes);
    }

    /** readBytes into buffer at offset. */
    public void k(byte[] buffer, int offset, int length) {
        System.arraycopy(a_3, b_3, buffer, offset, length);
        b_3 += length;
    }

    /** readUnsignedByte. */
    public int z() {
        return a_3[b_3++] & 0xFF;
    }
}
