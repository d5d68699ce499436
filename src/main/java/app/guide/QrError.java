/*
 * Carries a failed QR sign-in as a value object, compared by its message rather than by identity.
 */
package app.guide;

import java.util.Objects;

/** The QR sign-in failed, with the message to show. */
public final class QrError implements QrResult {
    public final String message;

    public QrError(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets a null message match another null message instead of throwing.
        return this == other || other instanceof QrError && Objects.equals(this.message, ((QrError) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.message);
    }

    @Override
    public String toString() {
        return "QrError(message=" + this.message + ")";
    }
}
