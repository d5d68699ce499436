package com.zalmemex.engine;

/**
 * Emparejamiento en curso generado por el motor: código para teclear y, si lo hay, vínculo.
 */
public final class PairingCode {
    /** {@code pair.start}: el código que se escribe. */
    public final String code;
    /** Identificador del emparejamiento. */
    public final String pairingId;
    /** Instante de caducidad, en segundos Unix. */
    public final long expiresAt;
    /** {@code ""} si el motor no lo ha generado. */
    public final String linkUrl;
    public final boolean passwordCaseInsensitive;

    public PairingCode(String code, String pairingId, long expiresAt, String linkUrl,
                boolean passwordCaseInsensitive) {
        this.code = code;
        this.pairingId = pairingId;
        this.expiresAt = expiresAt;
        this.linkUrl = linkUrl;
        this.passwordCaseInsensitive = passwordCaseInsensitive;
    }

    public static PairingCode fromBytes(byte[] payload) throws ProtocolException {
        String code = "", pairingId = "", linkUrl = "";
        long expiresAt = 0;
        boolean passwordCaseInsensitive = false;
        ProtoReader reader = new ProtoReader(payload);
        while (reader.hasNext()) {
            switch (reader.tag >>> 3) {
                case 1: code = reader.readString(); break;
                case 2: pairingId = reader.readString(); break;
                case 3: expiresAt = reader.readLong(); break;
                case 4: linkUrl = reader.readString(); break;
                case 5: passwordCaseInsensitive = reader.readBool(); break;
                default: reader.skip();
            }
        }
        // Only code and id are required. A missing expiresAt stays 0 and a missing linkUrl stays
        // "".
        if (code.isEmpty() || pairingId.isEmpty()) {
            // Sin código o sin id la respuesta no sirve.
            throw new ProtocolException("pair.start without code");
        }
        return new PairingCode(code, pairingId, expiresAt, linkUrl, passwordCaseInsensitive);
    }

    /** Con un espacio en medio si tiene 8 caracteres ({@code "5136 7249"}). */
    public String display() {
        // Same 4+4 grouping as PairLinkInfo.
        return code.length() == 8 ? code.substring(0, 4) + " " + code.substring(4) : code;
    }

    /**
     * Vínculo, o {@code ""} si el motor no lo ha generado.
     */
    public String linkUrl() {
        return linkUrl;
    }

    /** Segundos que quedan en un instante dado, sin mirar el reloj por sí mismo. */
    public long secondsLeft(long nowMillis) {
        // Example: with expiresAt 1000 and nowMillis 995_500, the result is 1000 − 995 = 5. A past
        // expiry gives 0, never a negative number.
        return Math.max(0, expiresAt - nowMillis / 1000);
    }

    @Override public String toString() {
        return "PairingCode{" + display() + ", expires " + expiresAt
                + (linkUrl.isEmpty() ? "" : ", with link") + "}";
    }
}
