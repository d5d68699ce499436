/*
 * Immutable view model for the episodes panel: a title, two season counters, the item list, the
 * key of the playing item and the id of the focused element. All six fields take part in equality
 * and hashing, so a change to any of them, including one item in the list, yields an unequal view.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** View model of the episodes panel. */
public final class EpisodesPanelView {
    public final String title;
    /**
     * seasons and season are separate ints; nothing here checks one against the other.
     */
    public final int seasons;
    public final int season;
    /**
     * Declared as Object even though the constructor takes a List; equals and hashCode still
     * delegate to the list's own equality, which compares element by element.
     */
    public final Object items;
    public final String playingKey;
    public final String focusId;

    public EpisodesPanelView(String title, int seasons, int season, List items, String playingKey, String focusId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(playingKey, "playingKey");
        // Only the three String parameters are checked for null.
        Intrinsics.checkNotNullParameter(focusId, "focusId");
        this.title = title;
        this.seasons = seasons;
        this.season = season;
        this.items = items;
        this.playingKey = playingKey;
        this.focusId = focusId;
    }

    public String toString() {
        return "EpisodesPanelView(title=" + this.title + ", seasons=" + this.seasons + ", season=" + this.season + ", items=" + this.items + ", playingKey=" + this.playingKey + ", focusId=" + this.focusId + ")";
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        result = (31 * result) + Integer.hashCode(this.seasons);
        result = (31 * result) + Integer.hashCode(this.season);
        result = (31 * result) + this.items.hashCode();
        result = (31 * result) + this.playingKey.hashCode();
        return (31 * result) + this.focusId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodesPanelView)) return false;
        EpisodesPanelView view = (EpisodesPanelView) other;
        if (!Intrinsics.areEqual(this.title, view.title)) return false;
        if (this.seasons != view.seasons) return false;
        if (this.season != view.season) return false;
        // items is compared with its own equals rather than Intrinsics.areEqual.
        if (!this.items.equals(view.items)) return false;
        if (!Intrinsics.areEqual(this.playingKey, view.playingKey)) return false;
        if (!Intrinsics.areEqual(this.focusId, view.focusId)) return false;
        return true;
    }

    /**
     * Plain accessor for the focused element id.
     */
    public String getFocusId() { return this.focusId; }
}
