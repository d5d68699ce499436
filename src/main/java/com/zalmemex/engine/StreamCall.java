package com.zalmemex.engine;

/**
 * The native calls of one live stream: kind 0 authorizes the channel with the platform, kind 1
 * joins it (the engine starts fetching it from peers, the edge or the broker).
 */
public final class StreamCall implements NativeCall {
    public final LiveStream stream;
    public final int kind;

    public StreamCall(LiveStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public Object build(long handle) {
        if (kind == 0) {
            return NativeEngine.authorizeLive(handle, stream.ref.channelId, stream.core.config.edge);
        }
        NativeEngine.play(handle, stream.ref.channelId, stream.label);
        return null;
    }
}
