package com.zalmemex.engine;

/** Which channels are off the air now, as of when, and the client's region (UF) as the platform sees it. */
public final class ChannelStatus {
    public final long[] offAirIds;
    public final long asOfMs;
    public final String clientUf;

    public ChannelStatus(long[] offAirIds, long asOfMs, String clientUf) {
        this.offAirIds = offAirIds;
        this.asOfMs = asOfMs;
        this.clientUf = clientUf;
    }
}
