/*
 * Wraps a platform channel id as a value whose equality, hash and text follow the id alone, so two
 * refs with the same id are interchangeable as map keys.
 */
package com.zalmemex.engine;

/** A live channel to open: the platform's channel id. */
public final class ChannelRef {
    public final long channelId;

    public ChannelRef(long channelId) {
        this.channelId = channelId;
    }

    /**
     * Zero and negative ids throw here, while the public constructor checks nothing.
     */
    public static ChannelRef live(long channelId) {
        if (channelId < 1L) throw new IllegalArgumentException("channelId");
        return new ChannelRef(channelId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelRef && ((ChannelRef) other).channelId == channelId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(channelId);
    }

    @Override
    public String toString() {
        return "channel " + channelId;
    }
}
