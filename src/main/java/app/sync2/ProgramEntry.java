/*
 * Holds one guide programme as a value: the constructor sets all twelve final fields, and equals
 * and hashCode compare every one of them, so two entries with the same data count as one in sets
 * and maps. getEnd and getRestart give two of the fields under the names another reader uses.
 */
package app.sync2;

import java.util.Objects;

/**
 * One programme of the guide as the platform sends it (MappersKt.toProgramEntry): its channel, start
 * and stop, texts, whether it can be replayed (and from its start), its image key and the open-at mark.
 */
public final class ProgramEntry {
    public final long channelId;
    public final long start;
    public final long stop;
    public final String title;
    public final String description;
    public final String category;
    public final String rating;
    public final String episode;
    public final boolean replay;
    public final boolean replayFromStart;
    public final String imageKey;
    public final long openAt;

    /**
     * Stores each argument as given; nothing is checked, so a stop before start or null texts are
     * kept unchanged.
     */
    public ProgramEntry(long channelId, long start, long stop, String title, String description, String category,
            String rating, String episode, boolean replay, boolean replayFromStart, String imageKey, long openAt) {
        this.channelId = channelId;
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.description = description;
        this.category = category;
        this.rating = rating;
        this.episode = episode;
        this.replay = replay;
        this.replayFromStart = replayFromStart;
        this.imageKey = imageKey;
        this.openAt = openAt;
    }

    /** stop, under the name catalog.json's writer (CatalogStore) reads it by. */
    public final long getEnd() {
        return stop;
    }

    /** replayFromStart, under the name catalog.json's writer (CatalogStore) reads it by. */
    public final boolean getRestart() {
        return replayFromStart;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; the class is final, so
        // no subclass can break the symmetry.
        if (!(other instanceof ProgramEntry)) {
            return false;
        }
        ProgramEntry that = (ProgramEntry) other;
        // Numbers and flags compare with ==, the nullable texts with Objects.equals, so two
        // entries whose titles are both null count as equal.
        return channelId == that.channelId && start == that.start && stop == that.stop
                && Objects.equals(title, that.title) && Objects.equals(description, that.description)
                && Objects.equals(category, that.category) && Objects.equals(rating, that.rating)
                && Objects.equals(episode, that.episode) && replay == that.replay
                && replayFromStart == that.replayFromStart && Objects.equals(imageKey, that.imageKey)
                && openAt == that.openAt;
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields equals compares, so equal entries always share a hash;
        // Objects.hash boxes each primitive first.
        return Objects.hash(channelId, start, stop, title, description, category, rating, episode, replay,
                replayFromStart, imageKey, openAt);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; a null text prints as "null".
        return "ProgramEntry(channelId=" + channelId + ", start=" + start + ", stop=" + stop + ", title=" + title
                + ", description=" + description + ", category=" + category + ", rating=" + rating + ", episode="
                + episode + ", replay=" + replay + ", replayFromStart=" + replayFromStart + ", imageKey=" + imageKey
                + ", openAt=" + openAt + ")";
    }
}
