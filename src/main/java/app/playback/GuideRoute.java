/*
 * Parameterless route named "guide". Equals returns true for any GuideRoute, so INSTANCE and a
 * newly built instance are interchangeable, and the fixed hash code matches that.
 */
package app.playback;

// Navigation routes
public final class GuideRoute implements Route {

    public static final GuideRoute INSTANCE = new GuideRoute();

    public GuideRoute() {
        super();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GuideRoute)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return -407967288;
    }

    @Override
    public String name() {
        return "guide";
    }

    public String toString() {
        return "Guide";
    }
}
