/*
 * Load status that signals a failure and carries an error code. The no-argument constructor
 * supplies "NET-01".
 */
package app.playback;

import app.media.Strings;

public final class FailedState implements LoadStatus {

    public final String code;

    public FailedState() {
        this("NET-01");
    }

    public final String getCode() {
        return this.code;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FailedState)) {
            return false;
        } else {
            FailedState failed = (FailedState) other;
            return e8.j_2.a(this.code, failed.code);
        }
    }

    public int hashCode() {
        // code must be non-null because hashCode calls it directly. The no-argument constructor
        // always supplies a value.
        return this.code.hashCode();
    }

    public String toString() {
        // Renders as Failed(code=...).
        return Strings.wrapped("Failed(code=", this.code, ")");
    }

    public FailedState(String code) {
        super();
        this.code = code;
    }
}
