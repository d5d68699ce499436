package com.zalmemex.engine;

/** A still of a channel: the requested channel, the JPEG bytes, when it was taken, and whether it is unchanged since the asked time. */
public final class ChannelSnapshot {
    public final long channelId;
    public final byte[] jpeg;
    public final long takenAtMs;
    public final boolean unchanged;

    public ChannelSnapshot(long channelId, byte[] jpeg, long takenAtMs, boolean unchanged) {
        this.channelId = channelId;
        this.jpeg = jpeg;
        this.takenAtMs = takenAtMs;
        this.unchanged = unchanged;
    }
}
