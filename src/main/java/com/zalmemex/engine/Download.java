/*
 * Value types for download license requests and replies. Ask names one requested asset. Issue
 * carries a list of Grant entries, and Renew carries a list of Renewal entries; each also holds a
 * server time, used and limit counts and a trial flag. Every type sets its final fields once in
 * the constructor. Only Ask replaces null inputs, and the two list holders expose unmodifiable
 * views of the ArrayList they receive.
 */
package com.zalmemex.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Download {

    public static final class Ask {
        public final String assetId;
        /** Licença local a ser substituída. */
        public final String replacesLicenseId;

        public Ask(String assetId, String replacesLicenseId) {
            // Null ids become empty strings, so an Ask never holds null and afterwards null and
            // empty input cannot be told apart.
            this.assetId = assetId == null ? "" : assetId;
            this.replacesLicenseId = replacesLicenseId == null ? "" : replacesLicenseId;
        }
    }

    public static final class Grant {
        public final String assetId;
        public final String refused;
        public final byte[] license;
        public final String licenseId;
        public final long expiresAtUnix;
        public final String directUrl;
        public final String format;
        public final long sizeBytes;
        public final boolean subscriptionEnd;

        public Grant(String assetId, String refused, byte[] license, String licenseId, long expiresAtUnix, String directUrl, String format, long sizeBytes, boolean subscriptionEnd) {
            this.assetId = assetId;
            this.refused = refused;
            // The license array is stored as passed, not copied, so the caller and this Grant
            // share it.
            this.license = license;
            this.licenseId = licenseId;
            this.expiresAtUnix = expiresAtUnix;
            this.directUrl = directUrl;
            this.format = format;
            this.sizeBytes = sizeBytes;
            this.subscriptionEnd = subscriptionEnd;
        }
    }

    public static final class Renewal {
        public final String licenseId;
        public final String state;
        public final String reason;
        public final byte[] license;
        public final long expiresAtUnix;
        public final boolean subscriptionEnd;

        public Renewal(String licenseId, String state, String reason, byte[] license, long expiresAtUnix, boolean subscriptionEnd) {
            this.licenseId = licenseId;
            this.state = state;
            this.reason = reason;
            // As in Grant, the license array is shared with the caller rather than copied.
            this.license = license;
            this.expiresAtUnix = expiresAtUnix;
            this.subscriptionEnd = subscriptionEnd;
        }
    }

    public static final class Issue {
        public final List<Grant> grants;
        public final long serverTimeMs;
        public final int used;
        public final int limit;
        public final boolean trial;

        /**
         * The list is wrapped, not copied. Later changes to g show through grants, while readers
         * of grants cannot modify it, and a null g throws NullPointerException.
         */
        public Issue(ArrayList<Grant> g, long serverTimeMs, int used, int limit, boolean trial) {
            this.grants = Collections.unmodifiableList(g);
            this.serverTimeMs = serverTimeMs;
            this.used = used;
            this.limit = limit;
            this.trial = trial;
        }
    }

    /** Resposta da renovação. */
    public static final class Renew {
        public final List<Renewal> items;
        public final long serverTimeMs;
        public final int used;
        public final int limit;
        public final boolean trial;

        /**
         * Same wrapping as Issue: items is a read-only view over the given ArrayList.
         */
        public Renew(ArrayList<Renewal> items, long serverTimeMs, int used, int limit, boolean trial) {
            this.items = Collections.unmodifiableList(items);
            this.serverTimeMs = serverTimeMs;
            this.used = used;
            this.limit = limit;
            this.trial = trial;
        }
    }
}
