/*
 * Immutable record of one profile entry, holding a kind code, a key, a removed flag, a timestamp,
 * a fraction and a device, with value equality over all six. The four-argument constructor fills
 * fraction with 0.0 and device with an empty string.
 */
package app.sync2;

import app.media.Strings;

public final class ProfileItem {
    public final int kind;
    public final String key;
    public final boolean removed;
    public final long atMs;
    public final double fraction;
    public final String device;

    public ProfileItem(int kind, String key, boolean removed, long atMs, double fraction, String device) {
        // key and device are passed to e8.j_2.e with their names before any field is set; the
        // other arguments are stored as given.
        e8.j_2.e(key, "key");
        e8.j_2.e(device, "device");
        this.kind = kind;
        this.key = key;
        this.removed = removed;
        this.atMs = atMs;
        this.fraction = fraction;
        this.device = device;
    }

    public final boolean equals(Object other) {
        ProfileItem otherSnapshot;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileItem)) {
            return false;
        }
        otherSnapshot = (ProfileItem) other;
        if (this.kind != otherSnapshot.kind) return false;
        if (!e8.j_2.a(this.key, otherSnapshot.key)) return false;
        if (this.removed != otherSnapshot.removed) return false;
        if (this.atMs != otherSnapshot.atMs) return false;
        // Double.compare, not ==, makes NaN equal to itself and 0.0 differ from -0.0, which
        // matches the bit-based hash of fraction below.
        if (Double.compare(this.fraction, otherSnapshot.fraction) != 0) return false;
        return e8.j_2.a(this.device, otherSnapshot.device);
    }

    public final int hashCode() {
        int kindHash = this.kind;
        int keyHash = this.key.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int removedHash = this.removed ? 1231 : 1237;
        long at = this.atMs;
        int atHash = (int) (at ^ (at >>> 32));
        long fractionBits = Double.doubleToLongBits(this.fraction);
        // Same chain as a field-by-field fold with multiplier 31: the first five fields are
        // combined, multiplied by 31, and the device hash is added last.
        return this.device.hashCode() + (((((((kindHash * 31 + keyHash) * 31 + removedHash) * 31) + atHash) * 31) + (int) (fractionBits ^ (fractionBits >>> 32))) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PProfileItem(kind=");
        builder.append(this.kind);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", removed=");
        builder.append(this.removed);
        builder.append(", atMs=");
        builder.append(this.atMs);
        builder.append(", fraction=");
        builder.append(this.fraction);
        builder.append(", device=");
        String device = this.device;
        return Strings.finishBuilder(builder, device, ")");
    }

    public ProfileItem(int kind, String key, boolean removed, long atMs) {
        this(kind, key, removed, atMs, 0.0, "");
    }
}
