/*
 * Immutable LoginResult for a failed login. It holds the message to show, an optional field name
 * and an offline flag. The two-argument constructor supplies a fixed message and offline=false,
 * and keeps or drops the field according to mask bit 2. equals and hashCode cover all three
 * fields.
 */
package app.guide;

import app.media.Strings;
import kotlin.jvm.internal.Intrinsics;

/** A failed login, with the message to show. */
public final class LoginFailed implements LoginResult {

    public LoginFailed(String message, String field, boolean offline) {
        this.message = message;
        this.field = field;
        this.offline = offline;
    }

    public String getMessage() {
        return this.message;
    }

    public final String message;

    public final String field;

    public final boolean offline;

    // The field is dropped when bit 2 of the mask is set.
    public LoginFailed(String field, int mask) {
        // e.g. mask 2 gives a null field and mask 0 keeps the given field. The message is always
        // the same fixed prompt, and offline is always false.
        this("Digite o usuário e a senha para entrar", (mask & 2) != 0 ? null : field, false);
    }

    public boolean isOffline() {
        return this.offline;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginFailed)) {
            return false;
        }
        LoginFailed that = (LoginFailed) other;
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.field, that.field)) {
            return false;
        }
        return this.offline == that.offline;
    }

    @Override
    public int hashCode() {
        // message is dereferenced, so it must be non-null for hashing, while a null field adds 0.
        int hash = this.message.hashCode() * 31;
        String fieldText = this.field;
        return (hash + (fieldText == null ? 0 : fieldText.hashCode())) * 31 + (this.offline ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return Strings.startBuilder("Failed(message=", this.message, ", field=", this.field, ", offline=").append(this.offline).append(")").toString();
    }
}
