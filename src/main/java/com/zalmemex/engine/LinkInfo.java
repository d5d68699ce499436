/*
 * Snapshot of one network link decoded from a row of numbers. The constructor reads nine
 * consecutive values starting at offset. roleName labels a role, and infra and toString are
 * derived from the stored fields.
 */
package com.zalmemex.engine;

public final class LinkInfo {
    /** Papéis de um enlace. */
    public static final int ROLE_ORIGIN = 1;
    public static final int ROLE_CACHE = 2;
    public static final int ROLE_RECORDER = 3;
    public static final int ROLE_PEER = 4;

    public final String addr;
    public final int role;
    public final boolean outbound;
    public final boolean udp;
    public final boolean forwarded;
    public final long rxBytes;
    public final long txBytes;
    public final int rttMs;
    public final int deliveryMs;
    public final int ageSeconds;

    public LinkInfo(long[] row, int offset, String addr) {
        // The row must hold at least offset + 9 values. The slots are, in order: role, outbound,
        // udp, forwarded, rx bytes, tx bytes, rtt, delivery and age. Any nonzero flag slot is
        // true, and the int fields are narrowed from long.
        this.role = (int) row[offset];
        this.outbound = row[offset + 1] != 0;
        this.udp = row[offset + 2] != 0;
        this.forwarded = row[offset + 3] != 0;
        this.rxBytes = row[offset + 4];
        this.txBytes = row[offset + 5];
        this.rttMs = (int) row[offset + 6];
        this.deliveryMs = (int) row[offset + 7];
        this.ageSeconds = (int) row[offset + 8];
        this.addr = addr == null ? "" : addr;
    }

    public static String roleName(int role) {
        switch (role) {
            case ROLE_ORIGIN: return "origin";
            case ROLE_CACHE: return "cache";
            case ROLE_RECORDER: return "recorder";
            case ROLE_PEER: return "peer";
            // Unknown roles still get a name, for example 7 gives "role_7".
            default: return "role_" + role;
        }
    }

    public boolean infra() {
        // Any role other than ROLE_PEER counts, including unknown values.
        return role != ROLE_PEER;
    }

    @Override
    public String toString() {
        return roleName(role) + (outbound ? " out" : " in") + (udp ? " udp" : " tcp")
                + " " + addr + " rx=" + rxBytes + " tx=" + txBytes + " rtt=" + rttMs
                + "ms age=" + ageSeconds + "s";
    }
}
