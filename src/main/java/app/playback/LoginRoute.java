package app.playback;

/**
 * Sign-in screen (user and password, code, QR). Stateless: all instances are equal.
 */
public final class LoginRoute implements Route {

    public static final LoginRoute INSTANCE = new LoginRoute();

    public LoginRoute() {
        super();
    }

    @Override
    public String name() {
        return "login";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof LoginRoute;
    }

    public int hashCode() {
        return 1112073487;
    }

    public String toString() {
        return "Login";
    }
}
