package app.playback;

/**
 * The sign-in screen shown when no session is signed in; expired is true when a session that existed
 * has ended. Routes are equal when their expired flags are equal.
 */
public final class LoginRequired implements Route {
    public final boolean expired;

    public LoginRequired(boolean expired) {
        this.expired = expired;
    }

    @Override
    public String name() {
        return "login";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoginRequired && this.expired == ((LoginRequired) obj).expired;
    }

    @Override
    public int hashCode() {
        return this.expired ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "LoginRequired(expired=" + this.expired + ")";
    }
}
