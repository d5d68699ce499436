/*
 * Holds one catalog series as an immutable value. The shorter constructor delegates to the full
 * one with year 0. equals, hashCode and toString cover all eighteen fields, so two series built
 * from the same data compare equal. getSingle reads the seasons list to tell a lone title apart
 * from a real series.
 */
package app.guide;

import java.util.Objects;

/** A series of the on-demand catalog: its keys, texts, images, seasons and the flags the home rails filter on. */
public final class Series {
    public final String id;
    /**
     * SeriesItem hands this key to VodItem as the item's catalog key.
     */
    public final String key;
    public final String title;
    public final String subtitle;
    public final String overview;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String artUrl;
    public final String posterUrl;
    public final String backdropUrl;
    /**
     * Season numbers, stored as given. getSingle reads the size and first element, so the list
     * must not be null when getSingle is called.
     */
    public final java.util.List<Integer> seasons;
    /**
     * SeriesItem reports this as the item's rating, and VodItem.isUnrated treats null or empty as
     * unrated.
     */
    public final String rating;
    public final boolean locked;
    /**
     * SeriesItem.isAdult answers from this flag.
     */
    public final boolean adult;
    public final boolean watched;
    public final boolean highlighted;
    /** The series' episodes show neither watch progress nor the watched flag. */
    public final boolean hideProgress;
    /** The year the series started; 0 when unknown. */
    public final int year;

    /**
     * Builds a series whose start year is unknown by passing year 0 to the full constructor.
     */
    public Series(String id, String key, String title, String subtitle, String overview, String imageUrl, String thumbnailUrl, String artUrl, String posterUrl, String backdropUrl, java.util.List<Integer> seasons, String rating, boolean locked, boolean adult, boolean watched, boolean highlighted, boolean hideProgress) {
        this(id, key, title, subtitle, overview, imageUrl, thumbnailUrl, artUrl, posterUrl, backdropUrl, seasons, rating, locked, adult, watched, highlighted, hideProgress, 0);
    }

    public Series(String id, String key, String title, String subtitle, String overview, String imageUrl, String thumbnailUrl, String artUrl, String posterUrl, String backdropUrl, java.util.List<Integer> seasons, String rating, boolean locked, boolean adult, boolean watched, boolean highlighted, boolean hideProgress, int year) {
        this.year = year;
        this.id = id;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.overview = overview;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.artUrl = artUrl;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.seasons = seasons;
        this.rating = rating;
        this.locked = locked;
        this.adult = adult;
        this.watched = watched;
        this.highlighted = highlighted;
        this.hideProgress = hideProgress;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check skips the field-by-field comparison when both references are the same
        // object.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Series)) {
            return false;
        }
        Series that = (Series) other;
        // Objects.equals treats two null fields as equal. seasons compares through List.equals, so
        // both the order and the values of the season numbers must match.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.key, that.key)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.subtitle, that.subtitle)
                && Objects.equals(this.overview, that.overview)
                && Objects.equals(this.imageUrl, that.imageUrl)
                && Objects.equals(this.thumbnailUrl, that.thumbnailUrl)
                && Objects.equals(this.artUrl, that.artUrl)
                && Objects.equals(this.posterUrl, that.posterUrl)
                && Objects.equals(this.backdropUrl, that.backdropUrl)
                && Objects.equals(this.seasons, that.seasons)
                && Objects.equals(this.rating, that.rating)
                && this.locked == that.locked
                && this.adult == that.adult
                && this.watched == that.watched
                && this.highlighted == that.highlighted
                && this.hideProgress == that.hideProgress
                && this.year == that.year;
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same eighteen fields as equals, so equal series give equal
        // hashes; the booleans and year are boxed for the call.
        return Objects.hash(id, key, title, subtitle, overview, imageUrl, thumbnailUrl, artUrl, posterUrl, backdropUrl, seasons, rating, locked, adult, watched, highlighted, hideProgress, year);
    }

    /** A single title filed as a series: one season of one episode ("id:1:1"). */
    public final boolean getSingle() {
        // The Integer from the list is unboxed for the comparison, so a null first element throws.
        // For example, [1] gives true, while [1, 2] and [2] give false. An empty list gives false
        // without reading an element.
        return seasons.size() == 1 && seasons.get(0) == 1;
    }

    @Override
    public String toString() {
        return "Series(id=" + this.id + ", key=" + this.key + ", title=" + this.title + ", subtitle=" + this.subtitle + ", overview=" + this.overview + ", imageUrl=" + this.imageUrl + ", thumbnailUrl=" + this.thumbnailUrl + ", artUrl=" + this.artUrl + ", posterUrl=" + this.posterUrl + ", backdropUrl=" + this.backdropUrl + ", seasons=" + this.seasons + ", rating=" + this.rating + ", locked=" + this.locked + ", adult=" + this.adult + ", watched=" + this.watched + ", highlighted=" + this.highlighted + ", hideProgress=" + this.hideProgress + ", year=" + this.year + ")";
    }
}
