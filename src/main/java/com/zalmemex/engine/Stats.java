package com.zalmemex.engine;

import java.util.Arrays;

/**
 * Playback statistics: the engine's counters (NativeEngine.stats) and the network part. The
 * counters come in a fixed order: 0 state, 1 source, 2 channel id, 3 bytes from peers, 4 bytes from
 * the edge, 5 bytes uploaded, 6 peers, 7 buffer in ms, 8 stalls; an older engine may send fewer.
 */
public final class Stats {
    public static final int STATE_IDLE = 0;
    public static final int STATE_JOINING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_BROKER_FAILED = 3;

    public final long[] values;
    public final NetStats net;
    public final int state;
    public final int source;
    public final long channelId;
    public final long peerBytes;
    public final long edgeBytes;
    public final long uploadBytes;
    public final int peers;
    public final int bufferMs;
    public final int stalls;

    public Stats(long[] values, NetStats net) {
        this.values = values == null ? new long[0] : values.clone();
        this.net = net;
        this.state = (int) at(0);
        this.source = (int) at(1);
        this.channelId = at(2);
        this.peerBytes = at(3);
        this.edgeBytes = at(4);
        this.uploadBytes = at(5);
        this.peers = (int) at(6);
        this.bufferMs = (int) at(7);
        this.stalls = (int) at(8);
    }

    private long at(int index) {
        return index < values.length ? values[index] : 0L;
    }

    public static String stateName(int state) {
        switch (state) {
            case STATE_IDLE: return "idle";
            case STATE_JOINING: return "joining";
            case STATE_PLAYING: return "playing";
            case STATE_BROKER_FAILED: return "broker failed";
            default: return "state " + state;
        }
    }

    public static String sourceName(int source) {
        switch (source) {
            case 0: return "none";
            case 1: return "peers";
            case 2: return "edge";
            case 3: return "broker";
            default: return "source " + source;
        }
    }

    @Override
    public String toString() {
        return "Stats{" + stateName(state) + ", " + sourceName(source) + ", channel " + channelId + ", peers " + peers
                + ", buffer " + bufferMs + " ms, stalls " + stalls + ", in " + (peerBytes + edgeBytes) + " B, out "
                + uploadBytes + " B" + (values.length > 9 ? ", more " + Arrays.toString(Arrays.copyOfRange(values, 9, values.length)) : "")
                + "}";
    }
}
