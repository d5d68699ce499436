/*
 * Opens a replay of a channel in two steps. The TVCore-owned instance passes a second instance,
 * carrying a one-slot array, to authorizeVod. That second instance's build makes the native replay
 * open with the engine pointer. The filled slot and the authorization result then go to
 * openVodPlayback along with the same channel, start, duration and live values.
 */
package com.zalmemex.engine;

public final class ReplayOpenCall implements NativeCall, EngineTaskBase {
    public final long channelId;
    public final long startSec;
    public final long durMs;
    public final boolean live;
    public final String host;
    public final Object target;

    public ReplayOpenCall(long channelId, long startSec, long durMs, boolean live, String host, byte[][] message) {
        this.channelId = channelId;
        this.startSec = startSec;
        this.durMs = durMs;
        this.live = live;
        this.host = host;
        // In this form target is the output slot, which build casts back to byte[][].
        this.target = message;
    }

    public ReplayOpenCall(TVCore owner, long channelId, long startSec, long durMs, boolean live, String host) {
        this.target = owner;
        this.channelId = channelId;
        this.startSec = startSec;
        this.durMs = durMs;
        this.live = live;
        this.host = host;
    }

    @Override
    public Object build(long ptr) {
        byte[][] sinks = (byte[][]) target;
        return NativeEngine.replayOpen(ptr, channelId, startSec, durMs, live, host, sinks);
    }

    // The native open fills openCall[0]; it is read once authorizeVod has returned.
    @Override
    public Object run() throws TVCoreException {
        TVCore owner = (TVCore) target;
        final byte[][] openCall = new byte[1][];
        return owner.openVodPlayback(owner.authorizeVod(
                        "replay channel " + channelId, new ReplayOpenCall(channelId, startSec, durMs, live, host, openCall)),
                openCall[0], 2, "", channelId, startSec, durMs, live);
    }
}
