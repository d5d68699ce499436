/*
 * Value record of a set of off-air channel ids, a millisecond timestamp and a client string.
 * equals compares all three fields, hashCode combines them with multiplier 31, and toString prints
 * all three.
 */
package app.sync2;

import java.util.Set;

/** Per-poll snapshot of the channels that are off air. */
public final class PChannelStatus {
    public final Set offAirIds;
    public final long asOfMs;
    public final String clientUf;

    public PChannelStatus(Set offAirIds, long asOfMs, String clientUf) {
        this.offAirIds = offAirIds;
        this.asOfMs = asOfMs;
        this.clientUf = clientUf;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PChannelStatus)) {
            return false;
        }
        PChannelStatus pChannelStatus = (PChannelStatus) other;
        return e8.j_2.a(this.offAirIds, pChannelStatus.offAirIds) && this.asOfMs == pChannelStatus.asOfMs && e8.j_2.a(this.clientUf, pChannelStatus.clientUf);
    }

    @Override
    public final int hashCode() {
        int hash = this.offAirIds.hashCode() * 31;
        long asOfMs = this.asOfMs;
        // The timestamp is folded by XOR of its high and low halves. offAirIds and clientUf must
        // be non-null here, since their hashCode is called directly.
        return this.clientUf.hashCode() + (hash + (int) (asOfMs ^ asOfMs >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        Set set = this.offAirIds;
        long j = this.asOfMs;
        return "PChannelStatus(offAirIds=" + set + ", asOfMs=" + j + ", clientUf=" + this.clientUf + ")";
    }
}
