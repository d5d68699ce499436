package com.zalmemex.engine;

/**
 * How much the engine may upload to other viewers on one network type: at most maxPeers peers and
 * maxKbps in total. none() uploads nothing; deviceClass() is the default for WIFI and ETHERNET.
 */
public final class UploadPolicy {
    public final int maxPeers;
    public final int maxKbps;

    public UploadPolicy(int maxPeers, int maxKbps) {
        if (maxPeers < 0 || maxKbps < 0) throw new IllegalArgumentException("negative upload policy");
        this.maxPeers = maxPeers;
        this.maxKbps = maxKbps;
    }

    public static UploadPolicy none() {
        return new UploadPolicy(0, 0);
    }

    /** What a TV box on a fixed line may give: 4 peers, 4 Mbit/s. */
    public static UploadPolicy deviceClass() {
        return new UploadPolicy(4, 4000);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UploadPolicy)) return false;
        UploadPolicy o = (UploadPolicy) other;
        return o.maxPeers == maxPeers && o.maxKbps == maxKbps;
    }

    @Override
    public int hashCode() {
        return maxPeers * 31 + maxKbps;
    }

    @Override
    public String toString() {
        return maxPeers == 0 ? "none" : maxPeers + " peers, " + maxKbps + " kbit/s";
    }
}
