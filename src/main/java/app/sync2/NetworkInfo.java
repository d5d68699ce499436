/*
 * Immutable network record made of an id, a name, a principal channel id and a position, with
 * equality over all four fields.
 */
package app.sync2;

public final class NetworkInfo {
    
    public final String id;
    
    public final String name;
    
    public final long principalChannelId;
    
    public final int position;
    
    
    public NetworkInfo(final long principalChannelId, final String id, final String name, final int position) {
        super();
        
        this.id = id;
        this.name = name;
        this.principalChannelId = principalChannelId;
        this.position = position;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkInfo)) return false;
        NetworkInfo that = (NetworkInfo) other;
        if (!e8.j_2.a(this.id, that.id)) return false;
        if (!e8.j_2.a(this.name, that.name)) return false;
        if (this.principalChannelId != that.principalChannelId) return false;
        return this.position == that.position;
    }
    
    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order with multiplier 31. The long channel id is folded
        // to an int by XORing its two 32-bit halves, as Long.hashCode does. id.hashCode() is
        // called directly, so a null id throws here.
        int hash = p8.b_2.m(this.id.hashCode() * 31, 31, this.name);
        long channelId = this.principalChannelId;
        return (hash + (int) (channelId ^ (channelId >>> 32))) * 31 + this.position;
    }
    
    @Override
    public final String toString() {
        // The printed label is PNetwork, not the class name.
        StringBuilder sb = new StringBuilder("PNetwork(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", principalChannelId=");
        sb.append(this.principalChannelId);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(')');
        return sb.toString();
    }
    
}
