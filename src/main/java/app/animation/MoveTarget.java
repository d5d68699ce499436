/*
 * Wraps a required id string as a value object. Equality and hash follow the id alone, and
 * toString prints it in the form To(id=...), not MoveTarget.
 */
package app.animation;

import app.media.Strings;

public final class MoveTarget {
    public final String id;

    public MoveTarget(String id) {
        e8.j_2.e(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MoveTarget) && e8.j_2.a(this.id, ((MoveTarget) obj).id);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("To(id=", this.id, ")");
    }
}
