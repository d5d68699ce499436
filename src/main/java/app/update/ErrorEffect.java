/*
 * Holds the message of an update check that ended without an update; two effects are equal when
 * their messages match.
 */
package app.update;

/** The check ended without an update; message says why. */
public final class ErrorEffect implements UpdateEffect {

    public final String message;

    public ErrorEffect(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        // message must be non-null, because equals and hashCode dereference it.
        return this == other || (other instanceof ErrorEffect && this.message.equals(((ErrorEffect) other).message));
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorEffect(message=" + this.message + ")";
    }
}
