package com.zalmemex.engine;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads protobuf wire data field by field: next() moves to the next key and stores it in tag (and
 * key, the same value), and exactly one read or skip then consumes that field's value. Malformed
 * input throws ProtocolException. A null array reads as empty.
 */
public final class ProtoReader {
    public final byte[] data;
    public final int end;
    public int pos;
    /** The key of the current field: field number shifted left by three, ORed with the wire type. */
    public int tag;
    public int key;

    public ProtoReader(byte[] data) {
        this(data == null ? new byte[0] : data, 0, data == null ? 0 : data.length);
    }

    public ProtoReader(byte[] data, int offset, int length) {
        this.data = data;
        this.pos = offset;
        this.end = offset + length;
    }

    /** Reads the next key; false at the end of the data. */
    public boolean next() {
        if (pos >= end) {
            return false;
        }
        long value = readVarint();
        if (value <= 7 || value > 0xffffffffL) {
            throw new ProtocolException("bad field key " + value);
        }
        tag = (int) value;
        key = tag;
        return true;
    }

    public boolean hasNext() {
        return next();
    }

    public boolean hasField() {
        return next();
    }

    public boolean hasMore() {
        return next();
    }

    public int wireType() {
        return tag & 7;
    }

    public int peekWireType() {
        return wireType();
    }

    public long readVarint() {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= end) {
                throw new ProtocolException("truncated varint");
            }
            int b = data[pos++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtocolException("varint too long");
    }

    public long readLong() {
        return readVarint();
    }

    public boolean readBool() {
        return readVarint() != 0;
    }

    public long readFixed64() {
        if (end - pos < 8) {
            throw new ProtocolException("truncated fixed64");
        }
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (data[pos + i] & 0xffL);
        }
        pos += 8;
        return value;
    }

    public double readDouble() {
        return Double.longBitsToDouble(readFixed64());
    }

    private int readLength() {
        long length = readVarint();
        if (length < 0 || length > end - pos) {
            throw new ProtocolException("truncated field");
        }
        return (int) length;
    }

    public byte[] readBytes() {
        int length = readLength();
        byte[] out = new byte[length];
        System.arraycopy(data, pos, out, 0, length);
        pos += length;
        return out;
    }

    public String readString() {
        int length = readLength();
        String s = new String(data, pos, length, StandardCharsets.UTF_8);
        pos += length;
        return s;
    }

    /** A reader over the embedded message of the current field. */
    public ProtoReader readMessage() {
        int length = readLength();
        ProtoReader sub = new ProtoReader(data, pos, length);
        pos += length;
        return sub;
    }

    /**
     * Adds the current field's integers to list as Longs: a packed field (wire type 2) adds each
     * varint in it, a plain varint adds one value, so both encodings of a repeated field read alike.
     */
    public void readLongs(List list) {
        if (wireType() == 2) {
            ProtoReader packed = readMessage();
            while (packed.pos < packed.end) {
                list.add(Long.valueOf(packed.readVarint()));
            }
        } else {
            list.add(Long.valueOf(readVarint()));
        }
    }

    public void readRepeatedInto(List list) {
        readLongs(list);
    }

    /** Skips the current field's value according to its wire type. */
    public void skip() {
        switch (wireType()) {
            case 0:
                readVarint();
                return;
            case 1:
                if (end - pos < 8) throw new ProtocolException("truncated fixed64");
                pos += 8;
                return;
            case 2:
                pos += readLength();
                return;
            case 5:
                if (end - pos < 4) throw new ProtocolException("truncated fixed32");
                pos += 4;
                return;
            default:
                throw new ProtocolException("unsupported wire type " + wireType());
        }
    }

    public void skipField() {
        skip();
    }
}
