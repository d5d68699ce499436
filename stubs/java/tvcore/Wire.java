// Part of the stand-in for libtvcore2 (stubs/tvcore): protobuf wire encoding of the platform's replies.
package tvcore;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Writes protobuf wire data: varints (type 0), fixed64 doubles (type 1) and length-delimited fields (type 2). */
final class Wire {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private void varint(long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void key(int field, int wireType) {
        varint(((long) field << 3) | wireType);
    }

    Wire num(int field, long value) {
        key(field, 0);
        varint(value);
        return this;
    }

    /** A number written only when it is not 0, as proto3 leaves defaults out. */
    Wire opt(int field, long value) {
        return value == 0 ? this : num(field, value);
    }

    Wire bool(int field, boolean value) {
        return value ? num(field, 1) : this;
    }

    /** A double as fixed64 (wire type 1), little-endian; 0 is left out. */
    Wire dbl(int field, double value) {
        if (value == 0) return this;
        key(field, 1);
        long bits = Double.doubleToLongBits(value);
        for (int i = 0; i < 8; i++) out.write((int) (bits >>> (8 * i)) & 0xff);
        return this;
    }

    Wire bytes(int field, byte[] value) {
        key(field, 2);
        varint(value.length);
        out.write(value, 0, value.length);
        return this;
    }

    Wire str(int field, String value) {
        return value == null || value.isEmpty() ? this : bytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    Wire strs(int field, List<String> values) {
        for (String value : values) bytes(field, value.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    Wire msg(int field, Wire message) {
        return bytes(field, message.toBytes());
    }

    Wire packed(int field, long[] values) {
        if (values.length == 0) return this;
        Wire inner = new Wire();
        for (long value : values) inner.varint(value);
        return bytes(field, inner.toBytes());
    }

    byte[] toBytes() {
        return out.toByteArray();
    }
}
