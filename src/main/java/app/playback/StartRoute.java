package app.playback;

/**
 * Profile picker ("Quem está assistindo?") that follows sign-in; manage opens it in edit mode.
 * Routes are equal when their manage flags are equal.
 */
public class StartRoute implements Route {

    public final boolean manage;

    public StartRoute(boolean manage) {
        super();
        this.manage = manage;
    }

    @Override
    public String name() {
        return "profiles";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StartRoute && this.manage == ((StartRoute) obj).manage;
    }

    public int hashCode() {
        return this.manage ? 1231 : 1237;
    }

    public String toString() {
        return "Profiles(manage=" + this.manage + ")";
    }
}
