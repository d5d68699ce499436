/*
 * Describes the app's view of the active network and keeps a gateway only when it is a canonical
 * dotted IPv4 address, storing null otherwise. Instances are immutable and compare by value. NONE
 * is the shared empty state and prints as none.
 */
package com.zalmemex.engine;

import java.util.Locale;

/**
 * Estado efectivo de la red: tipo, bits de coste y restricción, y gateway.
 */
public final class NetworkState {
    /**
     * Shared empty state, also used by NetStats in place of a null monitor.
     */
    public static final NetworkState NONE =
            new NetworkState(NetworkType.UNKNOWN, false, false, null);

    public final NetworkType type;
    /** Red con coste por uso. */
    public final boolean metered;
    /** Red restringida. */
    public final boolean constrained;
    /** Gateway IPv4 canónica de la red activa, o {@code null}. */
    public final String gateway;

    public NetworkState(NetworkType type, boolean metered, boolean constrained, String gateway) {
        // A null type becomes UNKNOWN, so hashCode and toString never dereference null.
        this.type = type != null ? type : NetworkType.UNKNOWN;
        this.metered = metered;
        this.constrained = constrained;
        // Solo se guarda una IPv4 canónica; cualquier otra entrada queda en null.
        String canonical = null;
        if (gateway != null && !gateway.isEmpty() && gateway.length() <= 15) {
            // The -1 limit keeps trailing empty parts. Without it, 1.2.3.4. would split into four
            // parts and pass; with it, that input gives five parts and is rejected.
            String[] parts = gateway.split("\\.", -1);
            if (parts.length == 4) {
                canonical = gateway;
                validation:
                for (String part : parts) {
                    if (part.isEmpty() || part.length() > 3
                            || (part.length() > 1 && part.charAt(0) == '0')) {
                        canonical = null;
                        break;
                    }
                    for (int i = 0; i < part.length(); i++) {
                        char digit = part.charAt(i);
                        if (digit < '0' || digit > '9') {
                            canonical = null;
                            // The labelled break leaves the outer loop. A plain break here would
                            // only end the digit loop and let validation continue.
                            break validation;
                        }
                    }
                    if (Integer.parseInt(part) > 255) {
                        canonical = null;
                        break;
                    }
                }
            }
        }
        this.gateway = canonical;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof NetworkState)) return false;
        NetworkState n = (NetworkState) o;
        // Gateways are compared null-safely, so two states without a gateway are equal if the
        // other fields match.
        return n.type == type && n.metered == metered && n.constrained == constrained
                && (gateway == null ? n.gateway == null : gateway.equals(n.gateway));
    }

    @Override public int hashCode() {
        // metered adds 1 and constrained adds 2, so the four flag combinations contribute
        // different values.
        return 31 * (31 * type.hashCode() + (metered ? 1 : 0) + (constrained ? 2 : 0))
                + (gateway != null ? gateway.hashCode() : 0);
    }

    /** Cadena legible ("wifi metered"). */
    @Override public String toString() {
        // Returns none only for an unknown type with no gateway and no flags. Otherwise the output
        // looks like wifi metered gateway followed by the address.
        if (type == NetworkType.UNKNOWN && gateway == null && !(metered || constrained)) {
            return "none";
        }
        return type.name().toLowerCase(Locale.ROOT)
                + (metered ? " metered" : "") + (constrained ? " constrained" : "")
                + (gateway != null ? " gateway " + gateway : "");
    }
}
