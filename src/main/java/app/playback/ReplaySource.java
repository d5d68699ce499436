package app.playback;

/**
 * A past program played from the replay archive. fromStart (read as restart by the live
 * controller) is true when the program restarts from its beginning instead of a saved position.
 */
public final class ReplaySource implements PlaybackSource {
    public final String programId;
    public final boolean fromStart;
    public final boolean restart;

    public ReplaySource(String programId, boolean fromStart) {
        e8.j_2.e(programId, "programId");
        this.programId = programId;
        this.fromStart = fromStart;
        this.restart = fromStart;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplaySource)) {
            return false;
        }
        ReplaySource other = (ReplaySource) obj;
        return this.programId.equals(other.programId) && this.fromStart == other.fromStart;
    }

    public int hashCode() {
        return this.programId.hashCode() * 31 + Boolean.hashCode(this.fromStart);
    }

    public String toString() {
        return "Replay(programId=" + this.programId + ", fromStart=" + this.fromStart + ")";
    }
}
