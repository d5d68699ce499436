/*
 * Immutable description of one key: its key value, label, optional icon name, a width and a strong
 * flag. Equality, hashing and text form all cover these five fields.
 */
package app.keyboard;

public final class KeySpec {
    public final String key;
    public final String label;
    public final String icon;
    public final int widthPx;
    public final boolean strong;

    /**
     * key and label are checked by e8.j_2.e under their parameter names, while icon may be null.
     * widthUnits is stored as widthPx unchanged, so no unit conversion happens here.
     */
    public KeySpec(int widthUnits, String key, String label, String icon, boolean strong) {
        e8.j_2.e(key, "key");
        e8.j_2.e(label, "label");
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.widthPx = widthUnits;
        this.strong = strong;
    }

    /** A plain key without an icon. */
    public KeySpec(int widthUnits, String key, String label) {
        this(widthUnits, key, label, null, false);
    }

    /** A plain key with an icon (may be null). */
    public KeySpec(int widthUnits, String key, String label, String icon) {
        this(widthUnits, key, label, icon, false);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise only another KeySpec matching on key,
        // label, icon, widthPx and strong is equal, and anything else, null included, gives false.
        if (this != other) {
            if (other instanceof KeySpec) {
                KeySpec keySpec = (KeySpec) other;
                if (e8.j_2.a(key, keySpec.key)
                        && e8.j_2.a(label, keySpec.label)
                        && e8.j_2.a(icon, keySpec.icon)
                        && widthPx == keySpec.widthPx
                        && strong == keySpec.strong) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same five fields that equals compares, using multiplier 31. A null icon
        // contributes 0, so equal instances get equal hashes.
        int result = key.hashCode();
        result = p8.b_2.m(result * 31, 31, label);
        int iconHash = icon == null ? 0 : icon.hashCode();
        result = (result + iconHash) * 31 + widthPx;
        result = result * 31;
        return p8.b_2.p(strong) + result;
    }

    @Override
    public final String toString() {
        return "KeySpec(key="
                + key
                + ", label="
                + label
                + ", icon="
                + icon
                + ", widthPx="
                + widthPx
                + ", strong="
                + strong
                + ")";
    }
}
