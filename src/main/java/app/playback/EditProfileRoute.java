package app.playback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Form that edits one profile, by id. Routes are equal when their ids are equal.
 */
public final class EditProfileRoute implements Route {

    public final String id;

    public EditProfileRoute(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public String name() {
        return "editProfile";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EditProfileRoute && Intrinsics.areEqual(this.id, ((EditProfileRoute) obj).id);
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return "EditProfile(id=" + this.id + ")";
    }
}
