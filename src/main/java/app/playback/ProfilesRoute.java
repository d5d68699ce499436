package app.playback;

/**
 * Profile list ("Quem está assistindo?") reached from the account. Stateless: all instances are equal.
 */
public final class ProfilesRoute implements Route {

    public static final ProfilesRoute INSTANCE = new ProfilesRoute();

    public ProfilesRoute() {
        super();
    }

    @Override
    public String name() {
        return "profiles";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof ProfilesRoute;
    }

    public int hashCode() {
        return 2087402441;
    }

    public String toString() {
        return "Profiles";
    }
}
