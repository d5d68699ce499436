/*
 * Immutable pairing record made of an id, a display name, a pairing id, an expiresAt value, a link
 * and a case-insensitivity flag. equals compares all six fields, and hashCode mixes them in the
 * same order.
 */
package app.sync2;

public final class PairingInfo {
    
    public final String id;
    
    public final String displayName;
    
    public final String pairingId;
    
    public final long expiresAt;
    
    public final String link;
    
    public final boolean caseInsensitive;
    
    
    
    public PairingInfo(final String id, final String displayName, final String pairingId, final long expiresAt, final String link, final boolean caseInsensitive) {
        super();
        
        this.id = id;
        this.displayName = displayName;
        this.pairingId = pairingId;
        this.expiresAt = expiresAt;
        this.link = link;
        this.caseInsensitive = caseInsensitive;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PairingInfo)) return false;
        PairingInfo that = (PairingInfo) other;
        if (!e8.j_2.a(this.id, that.id)) return false;
        if (!e8.j_2.a(this.displayName, that.displayName)) return false;
        if (!e8.j_2.a(this.pairingId, that.pairingId)) return false;
        if (this.expiresAt != that.expiresAt) return false;
        if (!e8.j_2.a(this.link, that.link)) return false;
        return this.caseInsensitive == that.caseInsensitive;
    }
    
    @Override
    public final int hashCode() {
        // Each field is folded in with p8.b_2.m and multiplier 31. expiresAt becomes an int by
        // XORing its high and low halves, and the flag adds 1231 or 1237, as Boolean.hashCode
        // does. id is dereferenced directly, so a null id throws.
        int hash = p8.b_2.m(p8.b_2.m(this.id.hashCode() * 31, 31, this.displayName), 31, this.pairingId);
        long lexpiresAt = this.expiresAt;
        return p8.b_2.m((hash + (int) (lexpiresAt ^ (lexpiresAt >>> 32))) * 31, 31, this.link) + (this.caseInsensitive ? 1231 : 1237);
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PPairing(display=");
        sb.append(this.displayName);
        sb.append(", pairingId=");
        sb.append(this.pairingId);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", link=");
        // Only whether the link is non-empty is printed, never the link itself, and id is left out
        // entirely. link must be non-null, because length() is called on it.
        sb.append(this.link.length() > 0);
        sb.append(", caseInsensitive=");
        sb.append(this.caseInsensitive);
        sb.append(')');
        return sb.toString();
    }
    
}
