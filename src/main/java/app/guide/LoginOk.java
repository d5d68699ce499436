/*
 * Result of a successful login, holding the login name and its token.
 */
package app.guide;

import app.media.Strings;

/* Sessão autenticada. */
public final class LoginOk implements LoginResult {
    public final String login;
    public final String token;

    public LoginOk(String login, String token) {
        this.login = login;
        this.token = token;
    }

    public int hashCode() {
        // The hash is the login hash times 31 plus the token hash, matching the two fields that
        // equals compares.
        return this.token.hashCode() + (this.login.hashCode() * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginOk)) {
            return false;
        }
        LoginOk loginOk = (LoginOk) other;
        if (!e8.j_2.a(this.login, loginOk.login) || !e8.j_2.a(this.token, loginOk.token)) {
            return false;
        }
        return true;
    }

    public String toString() {
        // Only the login is passed into the text, so the token never appears in toString output.
        return Strings.surround("Ok(login=", this.login, ")");
    }
}
