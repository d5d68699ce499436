/*
 * Holds the key id and secret bytes decoded from an approved pair.wait reply.
 */
package com.zalmemex.engine;

public final class PairingGrant {
    public final String keyId;
    public final byte[] secret;

    public PairingGrant(String str, byte[] bArr) {
        this.keyId = str;
        this.secret = bArr;
    }
}
