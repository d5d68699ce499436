package com.zalmemex.engine;

/**
 * Tipo de red compartido por la telemetría y {@link NetworkState}.
 *
 * <p>code: 1 WiFi, 2 Ethernet, 3 Celular, 4 Other, 0 Unknown.
 */
public enum NetworkType {
    UNKNOWN(0),
    WIFI(1),
    ETHERNET(2),
    CELLULAR(3),
    OTHER(4);

    public final int code;

    NetworkType(int code) {
        this.code = code;
    }

    /** Código desconocido ⇒ {@link #UNKNOWN}. */
    public static NetworkType of(int code) {
        // Linear scan, so codes must stay unique. Any code not listed, including negatives, maps
        // to UNKNOWN.
        for (NetworkType candidate : values()) {
            if (candidate.code == code) {
                return candidate;
            }
        }
        return UNKNOWN;
    }
}
