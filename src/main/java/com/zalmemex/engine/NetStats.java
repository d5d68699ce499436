/*
 * Holds one snapshot of network statistics, built either from the engine's two flat arrays or,
 * without engine data, from the app's NetworkState alone with every counter zeroed. The array
 * constructor reads positions in a fixed order that must match what the engine writes. available
 * records which constructor ran, so toString can fall back to the monitor text. The NAT_, PORTMAP_
 * and MAPPING_ constants are the values natClass, portmapMethod and portmapState hold; natName
 * maps the NAT codes to text, while the two portmap fields are printed as raw numbers.
 */
package com.zalmemex.engine;

import java.util.Locale;

/**
 * Fotografía de la red: transporte, NAT, mapeo de puerto, enlaces, agujereo UDP, conexiones
 * directas, migraciones, recuperación del socket y bytes recibidos por origen.
 * Los escalares llegan del motor en dos arrays ({@code longs} + {@code strings}).
 */
public final class NetStats {
    public static final int NAT_UNKNOWN = 0;
    public static final int NAT_NONE = 1;
    public static final int NAT_INDEPENDENT = 2;
    public static final int NAT_DEPENDENT = 3;
    public static final int PORTMAP_NONE = 0;
    public static final int PORTMAP_PCP = 1;
    public static final int PORTMAP_NATPMP = 2;
    public static final int PORTMAP_UPNP = 3;
    public static final int MAPPING_NONE = 0;
    public static final int MAPPING_ACTIVE = 1;
    public static final int MAPPING_REFUSED = 2;
    public static final int MAPPING_FAILED = 3;

    /** Estado de la red que aporta la app. */
    public final NetworkState monitor;
    /** {@code false} si no hay estadísticas de red del motor. */
    public final boolean available;

    public final NetworkType network;
    public final long netGeneration;
    public final boolean uploadAllowed;
    /**
     * Holds one of the NAT_ constants. The cast keeps only the low 32 bits of the engine's long.
     */
    public final int natClass;
    /** CGN detectado. */
    public final boolean cgn;
    /** Dirección externa observada. Vacía si no se conoce. */
    public final String observedV4;
    public final String observedV6;
    public final int portmapMethod;
    public final int portmapState;
    public final int mappedPort;

    public final int linksUdp;
    public final int linksTcp;
    public final long punchAttempts;
    public final long punchSuccess;
    public final int punchMsP50;
    public final int directV4;
    public final int directV6;
    public final int directLan;
    public final int directMapped;

    public final long migrations;
    public final long socketRecoveries;

    public final boolean udpBlocked;
    /** RTT y retransmisiones por mil. */
    public final int rttMs;
    public final int retransmitPermille;

    public final long rxP2pBytes;
    public final long rxInfraBytes;
    public final long rxHttpsBytes;
    public final long httpsErrors;
    public final long httpsBlocks;

    public final long openingBlocks;
    public final long openingRefused;

    /**
     * l must be non-null with at least 29 entries, read strictly by position; a shorter array
     * throws ArrayIndexOutOfBoundsException. s must be non-null but may have fewer than two
     * entries.
     */
    public NetStats(long[] l, String[] s, NetworkState monitor) {
        available = true;
        // A null monitor becomes NetworkState.NONE, so toString never prints null.
        this.monitor = monitor != null ? monitor : NetworkState.NONE;
        int i = 0;
        // Type codes that match no constant become UNKNOWN through NetworkType.of.
        network = NetworkType.of((int) l[i++]);
        netGeneration = l[i++];
        // Flags arrive as longs, and any non-zero value counts as true.
        uploadAllowed = l[i++] != 0;
        natClass = (int) l[i++];
        cgn = l[i++] != 0;
        portmapMethod = (int) l[i++];
        portmapState = (int) l[i++];
        mappedPort = (int) l[i++];
        linksUdp = (int) l[i++];
        linksTcp = (int) l[i++];
        punchAttempts = l[i++];
        punchSuccess = l[i++];
        punchMsP50 = (int) l[i++];
        directV4 = (int) l[i++];
        directV6 = (int) l[i++];
        directLan = (int) l[i++];
        directMapped = (int) l[i++];
        migrations = l[i++];
        socketRecoveries = l[i++];
        udpBlocked = l[i++] != 0;
        rttMs = (int) l[i++];
        retransmitPermille = (int) l[i++];
        rxP2pBytes = l[i++];
        rxInfraBytes = l[i++];
        rxHttpsBytes = l[i++];
        // The blocks slot comes before the errors slot, the reverse of the field declarations, so
        // swapping these two lines would swap the values.
        httpsBlocks = l[i++];
        httpsErrors = l[i++];
        openingBlocks = l[i++];
        // This is the last of the 29 slots, index 28, so there is no increment.
        openingRefused = l[i];
        // A missing or null entry becomes an empty string, which toString prints as a dash.
        observedV4 = s.length > 0 && s[0] != null ? s[0] : "";
        observedV6 = s.length > 1 && s[1] != null ? s[1] : "";
    }

    /** Sin motor: solo el estado de la red visto por la app. */
    public NetStats(NetworkState monitor) {
        // Marks the snapshot as monitor-only, so toString prints just the monitor and skips every
        // engine counter.
        available = false;
        this.monitor = monitor != null ? monitor : NetworkState.NONE;
        // The type comes from the app's own state because no engine value exists.
        network = this.monitor.type;
        netGeneration = 0;
        uploadAllowed = false;
        natClass = NAT_UNKNOWN;
        cgn = false;
        observedV4 = "";
        observedV6 = "";
        mappedPort = 0;
        // MAPPING_NONE and PORTMAP_NONE are both 0, the same as every other zeroed counter here.
        portmapState = MAPPING_NONE;
        portmapMethod = PORTMAP_NONE;
        linksTcp = linksUdp = 0;
        punchAttempts = punchSuccess = 0;
        punchMsP50 = 0;
        directMapped = directLan = directV6 = directV4 = 0;
        socketRecoveries = migrations = 0;
        udpBlocked = false;
        retransmitPermille = rttMs = 0;
        rxP2pBytes = rxInfraBytes = rxHttpsBytes = 0;
        httpsErrors = httpsBlocks = openingRefused = openingBlocks = 0;
    }

    /**
     * Codes 1 to 3 get names. 0 and any other code print as unknown.
     */
    public static String natName(int c) {
        return switch (c) {
            case NAT_NONE -> "none";
            case NAT_INDEPENDENT -> "independent";
            case NAT_DEPENDENT -> "dependent";
            default -> "unknown";
        };
    }

    /**
     * Fracción de los bytes recibidos que llegó por P2P. {@code -1} sin datos.
     */
    public double p2pFraction() {
        long total = rxP2pBytes + rxInfraBytes + rxHttpsBytes;
        // Example: 300 P2P, 100 infrastructure and 100 HTTPS bytes give 300/500 = 0.6. An all-zero
        // total, or a sum that overflows to a negative long, gives -1.
        return total <= 0 ? -1 : (double) rxP2pBytes / total;
    }

    @Override public String toString() {
        if (!available) {
            return "net=" + monitor + " (engine without network statistics)";
        }
        // A fraction of 0.6 prints as 60%, and -1 prints as a dash.
        double frac = p2pFraction();
        // map prints method/state:port as raw numbers and https prints blocks/errors.
        // openingBlocks and openingRefused are not printed.
        return "net=" + network.name().toLowerCase(Locale.ROOT)
                + " gen=" + netGeneration
                + " upload=" + (uploadAllowed ? "on" : "off")
                + " nat=" + natName(natClass) + (cgn ? " cgn" : "")
                + " v4=" + (observedV4.isEmpty() ? "-" : observedV4)
                + " v6=" + (observedV6.isEmpty() ? "-" : observedV6)
                + " map=" + portmapMethod + "/" + portmapState + ":" + mappedPort
                + " links udp=" + linksUdp + " tcp=" + linksTcp
                + " punch=" + punchSuccess + "/" + punchAttempts + " p50=" + punchMsP50 + "ms"
                + " direct v4=" + directV4 + " v6=" + directV6
                + " lan=" + directLan + " mapped=" + directMapped
                + " migrations=" + migrations
                + " recoveries=" + socketRecoveries
                + " udpBlocked=" + udpBlocked
                + " rtt=" + rttMs + "ms retx=" + retransmitPermille + "/1000"
                + " p2p=" + (frac < 0 ? "-" : String.format(Locale.ROOT, "%.0f%%", frac * 100))
                + " https=" + httpsBlocks + "/" + httpsErrors;
    }
}
