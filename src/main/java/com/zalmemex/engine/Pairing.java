/*
 * Runs pairing exchanges over native streams. fetchCatalog opens a command-1032 stream and feeds
 * its parts to a CatalogAssembler. awaitPairing opens command-776 waits on a new association,
 * again and again, until a reply approves, the code's time runs out or the wait is cancelled;
 * parsePairWait decodes each reply. Stream handles are freed in finally blocks, and awaitPairing
 * releases its association on exit.
 */
package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;

public abstract class Pairing {
    /**
     * The loop stops when readPart returns null or addPart reports the last part. build then
     * throws if no last part arrived, so an early null becomes an error rather than a partial
     * catalog.
     */
    public static final Catalog fetchCatalog(AssociationHandle associationHandle, byte[] bArr, int i6) throws TVCoreException, ProtocolException {
        long longValue = ((Long) associationHandle.core.withHandle(new NativeCallTask(associationHandle.handle, bArr, 1032, 60000, 1))).longValue();
        try {
            CatalogAssembler catalogAssembler = new CatalogAssembler();
            byte[] b;
            do {
                b = associationHandle.readPart(i6, longValue);
            } while (b != null && !catalogAssembler.addPart(b));
            return catalogAssembler.build();
        } finally {
            NativeEngine.streamFree(longValue);
        }
    }

    /**
     * Returns null when field 1 is false or absent, even if a grant is present. Otherwise, field 2
     * must hold a grant whose field-5 message gives the key id (1) and secret (2); a missing
     * grant, an empty key id or an empty secret throws.
     */
    public static final PairingGrant parsePairWait(byte[] bArr) throws ProtocolException {
        ProtoReader protoReader = new ProtoReader(bArr);
        boolean z = false;
        byte[] bArr2 = null;
        byte[] bArr3 = null;
        while (protoReader.hasField()) {
            int i6 = protoReader.tag >>> 3;
            if (i6 != 1) {
                if (i6 != 2) {
                    protoReader.skipField();
                } else {
                    bArr3 = protoReader.readBytes();
                }
            } else {
                z = protoReader.readBool();
            }
        }
        if (!z) {
            return null;
        }
        if (bArr3 == null) {
            throw new ProtocolException("pair.wait approved without a grant");
        }
        ProtoReader protoReader2 = new ProtoReader(bArr3);
        String str = "";
        while (protoReader2.hasField()) {
            if ((protoReader2.tag >>> 3) != 5) {
                protoReader2.skipField();
            } else {
                ProtoReader readMessage = protoReader2.readMessage();
                while (readMessage.hasField()) {
                    int i7 = readMessage.tag >>> 3;
                    if (i7 != 1) {
                        if (i7 != 2) {
                            readMessage.skipField();
                        } else {
                            bArr2 = readMessage.readBytes();
                        }
                    } else {
                        str = readMessage.readString();
                    }
                }
            }
        }
        if (str.isEmpty() || bArr2 == null || bArr2.length == 0) {
            throw new ProtocolException("pair.wait grant without a credential");
        }
        return new PairingGrant(str, bArr2);
    }

    /**
     * Returns the grant, or null if cancelled; throws TVCoreException 1008 once the code's time is
     * used up.
     */
    public static PairingGrant awaitPairing(StreamController engineClient, PairingCode pairingCode, PairingWait pairingWait, Callback pairingWaitContext) throws TVCoreException, ProtocolException {
        AssociationHandle openAssociation = engineClient.core.newAssociation();
        long j = 0;
        try {
            // Hard deadline, applied only when expiresAt is positive: expiresAt is scaled by 1000
            // to compare with currentTimeMillis, plus 30000. For example, expiresAt 1000 gives
            // 1030000.
            long j6 = (pairingCode.expiresAt * 1000) + 30000;
            while (!pairingWait.isCancelled()) {
                long currentTimeMillis = System.currentTimeMillis();
                String str = pairingCode.pairingId;
                ProtoWriter protoWriter = new ProtoWriter(3);
                protoWriter.writeString(str, 1);
                protoWriter.writeBool(2, true);
                byte[] bArr = ((ByteArrayOutputStream) protoWriter.target).toByteArray();
                long j7 = pairingCode.expiresAt;
                int i6;
                // The wait value for this stream is the time left before the deadline, clamped to
                // 10000..330000, or 330000 with no expiry. Left 25000 gives 25000, left 2000 gives
                // 10000, and left 600000 gives 330000.
                if (j7 <= 0) {
                    i6 = 330000;
                } else {
                    i6 = (int) Math.max(10000L, Math.min(330000L, ((j7 * 1000) + 30000) - currentTimeMillis));
                }
                TVCore tVCore = openAssociation.core;
                j = ((Long) tVCore.withHandle(new NativeCallTask(openAssociation.handle, bArr, 776, i6, 1))).longValue();
                while (true) {
                    if (pairingWait.isCancelled()) {
                        return null;
                    }
                    if (pairingCode.expiresAt > 0 && System.currentTimeMillis() > j6) {
                        throw new TVCoreException(1008);
                    }
                    byte[] b;
                    try {
                        // Each read waits 500, so cancellation and the deadline are rechecked
                        // between reads. Code 20 is swallowed and polling continues; other codes
                        // propagate.
                        b = openAssociation.readPart(500, j);
                    } catch (TVCoreException e) {
                        if (e.code() != 20) {
                            throw e;
                        }
                        continue;
                    }
                    // A null part ends this stream and leaves the inner loop, so a new stream can
                    // be opened.
                    if (b == null) {
                        break;
                    }
                    PairingGrant parsePairWait = parsePairWait(b);
                    if (parsePairWait != null) {
                        // Cancellation is checked again, so a grant decoded after cancel is
                        // discarded.
                        return pairingWait.isCancelled() ? null : parsePairWait;
                    }
                }
                // The stream ended without approval: open a new one unless the code has run out.
                NativeEngine.streamFree(j);
                // Cleared so the finally block does not free this stream a second time if the next
                // open throws.
                j = 0;
                long currentTimeMillis2 = System.currentTimeMillis();
                long j8 = pairingCode.expiresAt;
                // Gives up when there is no expiry, the expiry has passed, or this stream lasted
                // under 10000 ms, which keeps a stream that closes at once from being reopened in
                // a tight loop.
                if (j8 <= 0 || currentTimeMillis2 >= j8 * 1000 || currentTimeMillis2 - currentTimeMillis < 10000) {
                    throw new TVCoreException(1008);
                }
            }
            return null;
        } finally {
            if (j != 0) {
                NativeEngine.streamFree(j);
            }
            openAssociation.release();
        }
    }

    /**
     * Field 4 is always written as true; the other three fields carry the arguments in the order
     * given.
     */
    public static final byte[] buildPairRequest(byte[] devicePublic, String deviceName, byte[] signature) {
        ProtoWriter protoWriter = new ProtoWriter(3);
        protoWriter.writeBytes(1, devicePublic);
        protoWriter.writeString(deviceName, 2);
        protoWriter.writeBytes(3, signature);
        protoWriter.writeBool(4, true);
        return ((ByteArrayOutputStream) protoWriter.target).toByteArray();
    }
}
