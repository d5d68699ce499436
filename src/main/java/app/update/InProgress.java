/*
 * A download-progress status whose whole identity is its percent value.
 */
package app.update;

/** Download em andamento; percent vai de 0 a 100. */
public final class InProgress implements UpdateStatus {

    public final int percent;

    /**
     * No range check is made here, so keeping percent within 0 to 100 is up to the callers.
     */
    public InProgress(int percent) {
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof InProgress && ((InProgress) other).percent == this.percent);
    }

    @Override
    public final int hashCode() {
        // The percent itself is the hash, so equal statuses hash alike; for example, 42 hashes to
        // 42.
        return this.percent;
    }

    @Override
    public final String toString() {
        return "InProgress(percent=" + this.percent + ")";
    }
}
