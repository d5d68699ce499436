/*
 * Presents a series and one of its episodes together as a MediaInfo item. Title, overview and the
 * watched, highlighted and locked flags come from the series, while the key and subtitle come from
 * the episode. Pictures fall back from the episode thumbnail to the series art and then to the
 * series image. Equality and hashing use both parts, so one episode paired with two different
 * series values counts as two items.
 */
package app.guide;

import app.media.Strings;

/* Um episódio de uma série. */
public final class EpisodeInfo implements MediaInfo {
    public final Series series;
    public final ContentInfo episode;

    public EpisodeInfo(Series series, ContentInfo episode) {
        this.series = series;
        this.episode = episode;
    }

    @Override // app.guide.MediaInfo
    public String getTitle() {
        return this.series.title;
    }

    @Override // app.guide.MediaInfo
    public String getSubtitle() {
        ContentInfo contentInfo = this.episode;
        int season = contentInfo.season;
        int number = contentInfo.number;
        String subtitle = contentInfo.subtitle;
        // The season and episode numbers are placed first and the episode's own subtitle is
        // appended last; StringBuilder appends a null subtitle as the text null.
        return Strings.concatIntsToBuilder("T", season, ":E", number, " · ").append(subtitle).toString();
    }

    @Override // app.guide.MediaInfo
    public String getOverview() {
        return this.series.overview;
    }

    @Override // app.guide.MediaInfo
    public String getThumbnailUrl() {
        String thumbnailUrl = this.episode.thumbnailUrl;
        // Thumbnail order is episode thumbnail, then series art, then series image; the last one
        // is returned without any further check.
        if (thumbnailUrl == null) {
            Series series = this.series;
            String artUrl = series.artUrl;
            if (artUrl == null) {
                return series.imageUrl;
            }
            return artUrl;
        }
        return thumbnailUrl;
    }

    @Override // app.guide.MediaInfo
    public String getImageUrl() {
        // Unlike the thumbnail, the large image never uses the episode's picture and only chooses
        // between the series art and the series image.
        Series series = this.series;
        String artUrl = series.artUrl;
        if (artUrl == null) {
            return series.imageUrl;
        }
        return artUrl;
    }

    @Override // app.guide.MediaInfo
    public String getKey() {
        return this.episode.key;
    }

    @Override // app.guide.MediaInfo
    public boolean isWatched() {
        return this.series.watched;
    }

    @Override // app.guide.MediaInfo
    public boolean isHighlighted() {
        return this.series.highlighted;
    }

    @Override // app.guide.MediaInfo
    public boolean isLocked() {
        return this.series.locked;
    }

    @Override // app.guide.MediaInfo
    public String getPosterLabel() {
        String title = this.series.title;
        ContentInfo contentInfo = this.episode;
        // For example, series X with season 2 and episode 5 gives "cena · X T2E5"; unlike the
        // subtitle, there is no separator between season and episode.
        return "cena · " + title + " T" + contentInfo.season + "E" + contentInfo.number;
    }

    public int hashCode() {
        // The hash is the series hash times 31 plus the episode hash, covering the same two fields
        // that equals compares.
        return this.episode.hashCode() + (this.series.hashCode() * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeInfo)) {
            return false;
        }
        EpisodeInfo episodeInfo = (EpisodeInfo) other;
        if (!e8.j_2.a(this.series, episodeInfo.series) || !e8.j_2.a(this.episode, episodeInfo.episode)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "EpisodeInfo(series=" + this.series + ", episode=" + this.episode + ")";
    }
}
