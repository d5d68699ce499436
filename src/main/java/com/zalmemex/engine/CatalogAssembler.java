/*
 * Reassembles a catalog that arrives as a series of protobuf-encoded parts. Callers feed each part
 * in arrival order to addPart, which takes the version and inline flag from the first part,
 * appends each part's payload bytes to one shared buffer, and records whether that part was
 * flagged as the last. After the stream ends, build turns this state into a Catalog, and it fails
 * if no part was flagged as the last.
 */
package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;

public final class CatalogAssembler {
    /**
     * Taken from field 2 of the first part only; when true, build hands Catalog.create no payload
     * reader, even if bytes were buffered.
     */
    public boolean inline;
    /**
     * Set from field 4 of the most recent part; once it is true, any further addPart call throws.
     */
    public boolean lastPartSeen;
    public int partCount;
    /**
     * Field-3 payloads of all parts, concatenated in arrival order and capped at 67108864 bytes in
     * total.
     */
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public String version = "";

    /**
     * Returns true when the part is flagged as the last, so callers loop until it does. Field 1 is
     * the version, 2 the inline flag, 3 the payload and 4 the last flag; other fields are skipped,
     * and a missing field keeps its default (empty version, false, no payload).
     */
    public final boolean addPart(byte[] bArr) throws ProtocolException {
        if (!this.lastPartSeen) {
            ProtoReader protoReader = new ProtoReader(bArr);
            String str = "";
            byte[] bArr2 = null;
            boolean z = false;
            boolean z2 = false;
            while (protoReader.hasField()) {
                int i6 = protoReader.tag >>> 3;
                if (i6 != 1) {
                    if (i6 != 2) {
                        if (i6 != 3) {
                            if (i6 != 4) {
                                protoReader.skipField();
                            } else {
                                z2 = protoReader.readBool();
                            }
                        } else {
                            bArr2 = protoReader.readBytes();
                        }
                    } else {
                        z = protoReader.readBool();
                    }
                } else {
                    str = protoReader.readString();
                }
            }
            int i7 = this.partCount;
            // Only the first part fixes the version and inline flag. A later part may omit the
            // version (empty string) but may not name another one: first "v2", then "v3" throws.
            if (i7 == 0) {
                this.version = str;
                this.inline = z;
            } else if (!str.isEmpty() && !str.equals(this.version)) {
                throw new ProtocolException("catalog version changed between parts");
            }
            this.partCount++;
            if (bArr2 != null) {
                ByteArrayOutputStream byteArrayOutputStream = this.buffer;
                // The combined size is checked first, so a payload that would cross the cap is
                // rejected before any of its bytes are written.
                if (byteArrayOutputStream.size() + bArr2.length <= 67108864) {
                    byteArrayOutputStream.write(bArr2, 0, bArr2.length);
                } else {
                    throw new ProtocolException("catalog too large");
                }
            }
            this.lastPartSeen = z2;
            return z2;
        }
        throw new ProtocolException("catalog part after the last");
    }

    /**
     * Valid only after a last part was seen; the error message tells an empty stream (partCount 0)
     * from one that was cut short. In inline mode, or with an empty buffer, the catalog gets a
     * null reader.
     */
    public final Catalog build() {
        try {
            ByteArrayOutputStream byteArrayOutputStream;
            if (this.lastPartSeen) {
                String str = this.version;
                boolean z = this.inline;
                byte[] bArr = null;
                if (z) {
                    byteArrayOutputStream = null;
                } else {
                    byteArrayOutputStream = this.buffer;
                }
                if (byteArrayOutputStream != null) {
                    bArr = byteArrayOutputStream.toByteArray();
                }
                return Catalog.create(str, z, (bArr == null || bArr.length == 0) ? null : new ProtoReader(bArr));
            }
            throw new ProtocolException(this.partCount == 0 ? "empty catalog stream" : "catalog stream cut before its last part");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Lets the checked ProtocolException pass without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
