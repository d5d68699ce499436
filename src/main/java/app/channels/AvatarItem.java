/*
 * Holds an avatar reference and its display label as an immutable value, with equality, hashing
 * and text form based on both fields.
 */
package app.channels;

import app.guide.AvatarRef;

public final class AvatarItem {
    public final AvatarRef ref;
    public final String label;

    public AvatarItem(AvatarRef avatarRef, String label) {
        this.ref = avatarRef;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarItem)) {
            return false;
        }
        AvatarItem avatarItem = (AvatarItem) obj;
        // Both fields must pass the comparison; ref is checked first, and label only when ref
        // matches.
        if (!e8.j_2.a(this.ref, avatarItem.ref)) {
            return false;
        }
        return e8.j_2.a(this.label, avatarItem.label);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null ref and a non-null label.
        return (this.ref.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "AvatarItem(ref=" + this.ref + ", label=" + this.label + ")";
    }
}
