/*
 * Immutable record of one series episode with value equality over its seven fields; EpisodeItem
 * wraps it and takes its key as the on-demand item key.
 */
package app.guide;

import java.util.Objects;

/** One episode of a series: its key, season, number, subtitle, thumbnail and length in minutes (0 when unknown). */
public final class ContentInfo {
    public final String id;
    public final String key;
    public final int season;
    public final int number;
    public final String subtitle;
    public final String thumbnailUrl;
    public final int minutes;

    public ContentInfo(String id, String key, int season, int number, String subtitle, String thumbnailUrl, int minutes) {
        this.id = id;
        this.key = key;
        this.season = season;
        this.number = number;
        this.subtitle = subtitle;
        this.thumbnailUrl = thumbnailUrl;
        this.minutes = minutes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentInfo)) {
            return false;
        }
        ContentInfo that = (ContentInfo) other;
        // Season and number are compared separately, so episode 3 of season 1 and episode 3 of
        // season 2 differ; two null subtitles or thumbnails count as equal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.key, that.key)
                && this.season == that.season
                && this.number == that.number
                && Objects.equals(this.subtitle, that.subtitle)
                && Objects.equals(this.thumbnailUrl, that.thumbnailUrl)
                && this.minutes == that.minutes;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal episodes in the same hash
        // bucket.
        return Objects.hash(id, key, season, number, subtitle, thumbnailUrl, minutes);
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "ContentInfo(id=" + this.id + ", key=" + this.key + ", season=" + this.season + ", number=" + this.number + ", subtitle=" + this.subtitle + ", thumbnailUrl=" + this.thumbnailUrl + ", minutes=" + this.minutes + ")";
    }
}
