// Part of the stand-in for libtvcore2 (stubs/tvcore): reads the protobuf requests the app's writers build.
package tvcore;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Protobuf wire reading, field by field; malformed data throws IllegalArgumentException. */
final class WireReader {
    private final byte[] data;
    private int pos;
    private final int end;
    int tag;

    WireReader(byte[] data) {
        this.data = data == null ? new byte[0] : data;
        this.end = this.data.length;
    }

    boolean next() {
        if (pos >= end) return false;
        tag = (int) readVarint();
        if (tag <= 7) throw new IllegalArgumentException("bad key");
        return true;
    }

    long readVarint() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= end) throw new IllegalArgumentException("truncated varint");
            int b = data[pos++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return result;
        }
        throw new IllegalArgumentException("varint too long");
    }

    byte[] readBytes() {
        long length = readVarint();
        if (length < 0 || length > end - pos) throw new IllegalArgumentException("truncated field");
        byte[] out = new byte[(int) length];
        System.arraycopy(data, pos, out, 0, out.length);
        pos += out.length;
        return out;
    }

    String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /** A fixed64 double (wire type 1). */
    double readDouble() {
        if (end - pos < 8) throw new IllegalArgumentException("truncated fixed64");
        long bits = 0;
        for (int i = 0; i < 8; i++) bits |= (long) (data[pos + i] & 0xff) << (8 * i);
        pos += 8;
        return Double.longBitsToDouble(bits);
    }

    boolean readBool() {
        return readVarint() != 0;
    }

    /** A repeated integer field, packed or not. */
    void readLongs(List<Long> list) {
        if ((tag & 7) == 2) {
            WireReader packed = new WireReader(readBytes());
            while (packed.pos < packed.end) list.add(packed.readVarint());
        } else {
            list.add(readVarint());
        }
    }

    void skip() {
        switch (tag & 7) {
            case 0: readVarint(); return;
            case 1: pos += 8; break;
            case 2: readBytes(); return;
            case 5: pos += 4; break;
            default: throw new IllegalArgumentException("wire type " + (tag & 7));
        }
        if (pos > end) throw new IllegalArgumentException("truncated field");
    }
}
