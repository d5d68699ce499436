/*
 * Describes the manifest of one channel: its name, issue and expiry times and the list of apps.
 * equals compares the four fields in order, and hashCode folds them with multiplier 31.
 */
package app.update;

import java.util.List;

import e8.j_2;

/** Manifesto de atualização de um canal. */
public final class UpdateManifest {

    public final List apps;
    public final String channel;
    public final long expiresAt;
    public final long issuedAt;

    /**
     * apps is stored by reference, so later changes to the caller's list show through this
     * manifest.
     */
    public UpdateManifest(String channel, long issuedAt, long expiresAt, List apps) {
        this.channel = channel;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
        this.apps = apps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateManifest)) {
            return false;
        }
        UpdateManifest updateManifest = (UpdateManifest) other;
        if (!j_2.a(this.channel, updateManifest.channel)) {
            return false;
        }
        if (this.issuedAt != updateManifest.issuedAt) {
            return false;
        }
        if (this.expiresAt != updateManifest.expiresAt) {
            return false;
        }
        if (!j_2.a(this.apps, updateManifest.apps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // channel and apps are dereferenced directly, so both must be non-null for hashCode.
        int iHashCode = this.channel.hashCode() * 31;
        long issued = this.issuedAt;
        int i = (iHashCode + ((int) (issued ^ (issued >>> 32)))) * 31;
        long expires = this.expiresAt;
        // (expires >>> 32) ^ expires is the usual long fold written in the other order;
        // apps.hashCode() is added after the final multiply, so with issuedAt and expiresAt both 0
        // only channel and apps shape the result.
        return this.apps.hashCode() + ((i + ((int) ((expires >>> 32) ^ expires))) * 31);
    }

    @Override
    public final String toString() {
        return "UpdateManifest(canal=" + this.channel + ", issuedAt=" + this.issuedAt + ", expiresAt=" + this.expiresAt
                + ", apps=" + this.apps + ")";
    }
}
