/*
 * Records why an APK download stopped as a reason string; two failures are equal when their
 * reasons match, so results compare by value.
 */
package app.update;

/** The download stopped; reason is "size", "sha256" or "io". */
public final class DownloadFailure implements DownloadResult {

    public final String reason;

    public DownloadFailure(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        // reason must be non-null, because equals and hashCode call methods on it.
        return this == other || (other instanceof DownloadFailure && this.reason.equals(((DownloadFailure) other).reason));
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadFailure(reason=" + this.reason + ")";
    }
}
