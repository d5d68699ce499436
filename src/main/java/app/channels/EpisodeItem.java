/*
 * Immutable card model for one episode: text fields, watched flag, optional progress and remaining
 * minutes, duration and a badge list. Every field takes part in equality and hashing, so any
 * change to a card, including a single badge, makes it compare unequal to the previous card.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** One episode card in the episodes panel. */
public final class EpisodeItem {
    public final String key;
    public final String title;
    public final String subtitle;
    public final String imageLabel;
    public final boolean watched;
    /**
     * Boxed so it can be null; null is handled explicitly in hashCode and equals.
     */
    public final Float progress;
    /**
     * Boxed and nullable like progress, while durationMin is a plain int that is always present.
     */
    public final Integer remainingMin;
    public final int durationMin;
    public final List badges;

    /**
     * Only the four String parameters are checked for null; progress and remainingMin may
     * legitimately be null.
     */
    public EpisodeItem(String key, String title, String subtitle, String imageLabel, boolean watched, Float progress, Integer remainingMin, int durationMin, List badges) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(imageLabel, "imageLabel");
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.imageLabel = imageLabel;
        this.watched = watched;
        this.progress = progress;
        this.remainingMin = remainingMin;
        this.durationMin = durationMin;
        this.badges = badges;
    }

    public String toString() {
        return "EpisodeItem(key=" + this.key + ", title=" + this.title + ", subtitle=" + this.subtitle + ", imageLabel=" + this.imageLabel + ", watched=" + this.watched + ", progress=" + this.progress + ", remainingMin=" + this.remainingMin + ", durationMin=" + this.durationMin + ", badges=" + this.badges + ")";
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        result = (31 * result) + this.title.hashCode();
        result = (31 * result) + this.subtitle.hashCode();
        result = (31 * result) + this.imageLabel.hashCode();
        // 1231 and 1237 are the same values that Boolean.hashCode returns for true and false.
        result = (31 * result) + (this.watched ? 1231 : 1237);
        // A null progress contributes 0, so a null progress and an absent one hash the same way.
        result = (31 * result) + (this.progress == null ? 0 : this.progress.hashCode());
        result = (31 * result) + (this.remainingMin == null ? 0 : this.remainingMin.hashCode());
        result = (31 * result) + Integer.hashCode(this.durationMin);
        return (31 * result) + this.badges.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpisodeItem)) return false;
        EpisodeItem item = (EpisodeItem) other;
        if (!Intrinsics.areEqual(this.key, item.key)) return false;
        if (!Intrinsics.areEqual(this.title, item.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, item.subtitle)) return false;
        if (!Intrinsics.areEqual(this.imageLabel, item.imageLabel)) return false;
        if (this.watched != item.watched) return false;
        if (!Intrinsics.areEqual(this.progress, item.progress)) return false;
        if (!Intrinsics.areEqual(this.remainingMin, item.remainingMin)) return false;
        if (this.durationMin != item.durationMin) return false;
        // List equality compares badges element by element and in order, so the same badges in a
        // different order make the items unequal.
        if (!Intrinsics.areEqual(this.badges, item.badges)) return false;
        return true;
    }
}
