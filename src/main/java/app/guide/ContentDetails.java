/*
 * Holds one catalog movie as an immutable record with value equality over all sixteen fields, and
 * builds a comparator that ranks other titles by whether they share a given movie's genre. Two
 * details are equal only when every field matches, the four flags included, so a change in watched
 * or highlighted makes a different value.
 */
package app.guide;

import java.util.Objects;

/** A movie of the on-demand catalog: its keys, texts, images, year, runtime and the flags the home rails filter on. */
public final class ContentDetails {
    public final String id;
    /**
     * MovieItem hands this key to its VodItem superclass, so it is the on-demand item key of the
     * movie.
     */
    public final String key;
    public final String title;
    public final String overview;
    public final int year;
    public final int runtimeMinutes;
    public final String genre;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String posterUrl;
    public final String backdropUrl;
    /**
     * MovieItem.rating returns this value unchanged.
     */
    public final String rating;
    public final boolean locked;
    public final boolean adult;
    public final boolean watched;
    public final boolean highlighted;

    public ContentDetails(String id, String key, String title, String overview, int year, int runtimeMinutes, String genre, String imageUrl, String thumbnailUrl, String posterUrl, String backdropUrl, String rating, boolean locked, boolean adult, boolean watched, boolean highlighted) {
        this.id = id;
        this.key = key;
        this.title = title;
        this.overview = overview;
        this.year = year;
        this.runtimeMinutes = runtimeMinutes;
        this.genre = genre;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.rating = rating;
        this.locked = locked;
        this.adult = adult;
        this.watched = watched;
        this.highlighted = highlighted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentDetails)) {
            return false;
        }
        ContentDetails that = (ContentDetails) other;
        // Objects.equals lets two details with the same null text or url field still compare
        // equal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.key, that.key)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.overview, that.overview)
                && this.year == that.year
                && this.runtimeMinutes == that.runtimeMinutes
                && Objects.equals(this.genre, that.genre)
                && Objects.equals(this.imageUrl, that.imageUrl)
                && Objects.equals(this.thumbnailUrl, that.thumbnailUrl)
                && Objects.equals(this.posterUrl, that.posterUrl)
                && Objects.equals(this.backdropUrl, that.backdropUrl)
                && Objects.equals(this.rating, that.rating)
                && this.locked == that.locked
                && this.adult == that.adult
                && this.watched == that.watched
                && this.highlighted == that.highlighted;
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields equals compares, so equal details always hash alike; the
        // primitive fields are boxed for Objects.hash.
        return Objects.hash(id, key, title, overview, year, runtimeMinutes, genre, imageUrl, thumbnailUrl, posterUrl, backdropUrl, rating, locked, adult, watched, highlighted);
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "ContentDetails(id=" + this.id + ", key=" + this.key + ", title=" + this.title + ", overview=" + this.overview + ", year=" + this.year + ", runtimeMinutes=" + this.runtimeMinutes + ", genre=" + this.genre + ", imageUrl=" + this.imageUrl + ", thumbnailUrl=" + this.thumbnailUrl + ", posterUrl=" + this.posterUrl + ", backdropUrl=" + this.backdropUrl + ", rating=" + this.rating + ", locked=" + this.locked + ", adult=" + this.adult + ", watched=" + this.watched + ", highlighted=" + this.highlighted + ")";
    }

    /**
     * Orders titles by likeness to the movie: those of the movie's genre first, the rest after, each in
     * the order given.
     */
    public static java.util.Comparator<ContentDetails> movieComparator(MovieInfo movie) {
        // The genre is read once, when the comparator is built, so every later comparison uses
        // that value.
        String genre = movie.movie.genre;
        // Boolean keys sort false before true, and a title whose genre equals the movie's maps to
        // false. For a "Drama" movie and titles A (Comedy), B (Drama), C (Drama), B and C get
        // false and A gets true, so B and C come ahead of A. When the movie's genre is null or
        // empty, every title maps to true and every pair ties.
        return java.util.Comparator.comparing((ContentDetails title) -> genre == null || genre.isEmpty() || !genre.equals(title.genre));
    }
}
