/*
 * Login result for a failure, carrying the message and a flag for the case where the network was
 * missing.
 */
package app.guide;

/* Falha ao entrar; `offline` indica falta de rede. */
public final class LoginFailed2 implements LoginResult {
    public final String message;
    public final boolean offline;

    public LoginFailed2(String message) {
        // The one-argument form sets offline to false.
        this(message, false);
    }

    public LoginFailed2(String message, boolean offline) {
        e8.j_2.e(message, "message");
        this.message = message;
        this.offline = offline;
    }

    public int hashCode() {
        // The hash and equals both use the message and the offline flag together.
        return (this.message.hashCode() * 31) + (this.offline ? 1231 : 1237);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginFailed2)) {
            return false;
        }
        LoginFailed2 loginFailed = (LoginFailed2) other;
        if (!e8.j_2.a(this.message, loginFailed.message) || this.offline != loginFailed.offline) {
            return false;
        }
        return true;
    }

    public String toString() {
        // The text is labelled Failed rather than with the class name.
        return "Failed(message=" + this.message + ", offline=" + this.offline + ")";
    }
}
