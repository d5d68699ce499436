package app.playback;

import java.util.Objects;

/**
 * Where a completed sign-in leads: the profile picker that follows it, for the account signed in
 * (login) with its session token. Routes are equal when login and token are equal.
 */
public final class LoginCompleted implements Route {
    public final String login;
    public final String token;

    public LoginCompleted(String login, String token) {
        this.login = login;
        this.token = token;
    }

    @Override
    public String name() {
        return "profiles";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginCompleted)) {
            return false;
        }
        LoginCompleted other = (LoginCompleted) obj;
        return Objects.equals(this.login, other.login) && Objects.equals(this.token, other.token);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.token) + Objects.hashCode(this.login) * 31;
    }

    @Override
    public String toString() {
        // The token stays out of the text, as in LoginOk.
        return "LoginCompleted(login=" + this.login + ")";
    }
}
