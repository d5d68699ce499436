/*
 * Immutable value of six fields: a code, a link, an isLink flag, an expiry time in milliseconds,
 * an optional error and a caseInsensitive flag. The mask constructor always leaves error null and
 * can force caseInsensitive to false. equals compares all six fields, and hashCode folds them in
 * declaration order, counting null strings as 0.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

public final class PairingPanel {
    public final String code;
    public final String link;
    public final boolean isLink;
    public final long expiresAtMs;
    public final String error;
    public final boolean caseInsensitive;

    public PairingPanel(String code, String link, boolean isLink, long expiresAtMs, String error, boolean caseInsensitive) {
        this.code = code;
        this.link = link;
        this.isLink = isLink;
        this.expiresAtMs = expiresAtMs;
        this.error = error;
        this.caseInsensitive = caseInsensitive;
    }

    // Defaults: no error; caseInsensitive is false when bit 0x20 of the mask is set.
    public PairingPanel(int mask, long expiresAtMs, String code, String link, boolean isLink, boolean caseInsensitive) {
        // e.g. mask 0x20 gives caseInsensitive false whatever is passed, and mask 0 keeps the
        // argument. No other mask bit is read.
        this(code, link, isLink, expiresAtMs, null, (mask & 32) != 0 ? false : caseInsensitive);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PairingPanel)) return false;
        PairingPanel that = (PairingPanel) other;
        if (!Intrinsics.areEqual(code, that.code)) return false;
        if (!Intrinsics.areEqual(link, that.link)) return false;
        if (isLink != that.isLink) return false;
        if (expiresAtMs != that.expiresAtMs) return false;
        if (!Intrinsics.areEqual(error, that.error)) return false;
        if (caseInsensitive != that.caseInsensitive) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        String codeText = code;
        int hash;
        if (codeText == null) {
            hash = 0;
        } else {
            hash = codeText.hashCode();
        }

        hash *= 31;
        String text = link;
        int textHash;
        if (text == null) {
            textHash = 0;
        } else {
            textHash = text.hashCode();
        }

        // Folds in code and then link, then isLink as 1231 or 1237, the values Boolean.hashCode
        // uses.
        int linkPart = ((hash + textHash) * 31 + (isLink ? 1231 : 1237)) * 31;
        long expires = expiresAtMs;
        // expiresAtMs is reduced to an int by XOR of its two 32-bit halves, as Long.hashCode does.
        hash = (int) (expires ^ expires >>> 32);
        text = error;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        textHash = (linkPart + hash) * 31 + textHash;
        if (caseInsensitive) {
            result = 1231;
        } else {
            result = 1237;
        }

        return textHash * 31 + result;
    }

    @Override
    public String toString() {
        // link is left out of this text, although equals and hashCode both use it.
        return "PairingPanel(code=" + code + ", isLink=" + isLink + ", expiresAtMs=" + expiresAtMs + ", error=" + error + ", caseInsensitive=" + caseInsensitive + ")";
    }
}
