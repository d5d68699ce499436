/*
 * Reports a failed install with the installer's message and whether the user aborted it; two
 * failures are equal when both fields match.
 */
package app.update;

/** Any other status; aborted is true for STATUS_FAILURE_ABORTED (the user said no). */
public final class InstallFailure implements InstallOutcome {

    public final String message;
    public final boolean aborted;

    public InstallFailure(String message, boolean aborted) {
        this.message = message;
        this.aborted = aborted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallFailure)) {
            return false;
        }
        InstallFailure failure = (InstallFailure) other;
        // message must be non-null here and in hashCode, which both call methods on it.
        return this.message.equals(failure.message) && this.aborted == failure.aborted;
    }

    @Override
    public final int hashCode() {
        // The message hash is multiplied by 31 and added to Boolean.hashCode of aborted (1231 for
        // true, 1237 for false), so the same message with a different aborted flag hashes
        // differently.
        return this.message.hashCode() * 31 + (this.aborted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "InstallFailure(message=" + this.message + ", aborted=" + this.aborted + ")";
    }
}
