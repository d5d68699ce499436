package app.playback;

/**
 * What the session player has loaded and how far it got: the source, its phase, why it failed (failure),
 * the attempt number (each new source opened counts one) and whether it is paused.
 */
public final class SessionInfo {
    public final PlaybackSource source;
    public final PlayerState status;
    public final PlaybackFailureReason failure;
    public final int attempt;
    public final boolean paused;

    public SessionInfo(PlaybackSource source, PlayerState status, PlaybackFailureReason reason, int attempt, boolean paused) {
        e8.j_2.e(status, "status");
        this.source = source;
        this.status = status;
        this.failure = reason;
        this.attempt = attempt;
        this.paused = paused;
    }

    /**
     * Set bits of mask take the default of source (1), status (2), reason (4), attempt (8) and
     * paused (16). Mask 31 is the empty, idle state; a source opened with mask 20 is loading.
     */
    public SessionInfo(PlaybackSource source, int attempt, int mask) {
        this((mask & 1) != 0 ? null : source, (mask & 2) != 0 ? PlayerState.Idle : PlayerState.Loading, null,
                (mask & 8) != 0 ? 0 : attempt, false);
    }

    /** A copy in which set bits of mask keep source (1), status (2), reason (4), attempt (8) and paused (16). */
    public static SessionInfo copy(SessionInfo info, PlayerState status, PlaybackFailureReason reason, boolean paused, int mask) {
        return new SessionInfo(info.source,
                (mask & 2) != 0 ? info.status : status,
                (mask & 4) != 0 ? info.failure : reason,
                info.attempt,
                (mask & 16) != 0 ? info.paused : paused);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo other = (SessionInfo) obj;
        return e8.j_2.a(this.source, other.source) && this.status == other.status && this.failure == other.failure
                && this.attempt == other.attempt && this.paused == other.paused;
    }

    public int hashCode() {
        int result = this.source == null ? 0 : this.source.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + (this.failure == null ? 0 : this.failure.hashCode());
        result = result * 31 + this.attempt;
        return result * 31 + (this.paused ? 1231 : 1237);
    }

    public String toString() {
        return "SessionInfo(source=" + this.source + ", status=" + this.status + ", failure=" + this.failure
                + ", attempt=" + this.attempt + ", paused=" + this.paused + ")";
    }
}
