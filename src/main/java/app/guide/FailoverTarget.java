package app.guide;

import java.util.Objects;

import app.playback.PlaybackSource;

/** The source a failover is trying next; its label is shown as "Tentando …" while the attempt runs. */
public final class FailoverTarget {
    public final PlaybackSource source;

    public FailoverTarget(PlaybackSource source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FailoverTarget && Objects.equals(source, ((FailoverTarget) other).source);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(source);
    }

    @Override
    public String toString() {
        return "FailoverTarget(source=" + source + ")";
    }
}
