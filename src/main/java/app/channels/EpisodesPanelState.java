/*
 * Immutable key for the episodes panel: a series id plus a season number. copyWithSeason derives a
 * new key for another season of the same series, and equals and hashCode make the pair usable for
 * comparing panel states.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

/** Series and season shown in the episodes panel. */
public final class EpisodesPanelState {
    public final String seriesId;
    public final int season;

    public EpisodesPanelState(String seriesId, int season) {
        Intrinsics.checkNotNullParameter(seriesId, "seriesId");
        this.seriesId = seriesId;
        this.season = season;
    }

    /**
     * Leaves the given state untouched and returns a new one: for example ("s1", 1) with season 3
     * gives ("s1", 3).
     */
    public static EpisodesPanelState copyWithSeason(EpisodesPanelState state, int season) {
        String seriesId = state.seriesId;
        return new EpisodesPanelState(seriesId, season);
    }

    public final String getSeriesId() {
        return this.seriesId;
    }

    public String toString() {
        return "EpisodesPanelState(seriesId=" + this.seriesId + ", season=" + this.season + ")";
    }

    @Override
    public int hashCode() {
        int result = this.seriesId.hashCode();
        // Adds season directly to the running hash, the same value Integer.hashCode would give.
        return (31 * result) + this.season;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodesPanelState)) return false;
        EpisodesPanelState state = (EpisodesPanelState) other;
        if (!Intrinsics.areEqual(this.seriesId, state.seriesId)) return false;
        if (this.season != state.season) return false;
        return true;
    }
}
