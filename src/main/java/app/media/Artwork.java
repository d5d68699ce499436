/*
 * Value type for a title's two image URLs. Equality, hash and text all follow both fields, so
 * equal URL pairs compare and hash the same.
 */
package app.media;

import java.util.Objects;

/** The two images of a title's details screen: the poster and the wide backdrop (empty when none). */
public final class Artwork {
    public final String posterUrl;
    public final String backdropUrl;

    public Artwork(String posterUrl, String backdropUrl) {
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Artwork)) {
            return false;
        }
        Artwork that = (Artwork) other;
        // Objects.equals lets either URL be null without a NullPointerException.
        return Objects.equals(posterUrl, that.posterUrl) && Objects.equals(backdropUrl, that.backdropUrl);
    }

    @Override
    public int hashCode() {
        // Objects.hash gives 961 + 31 × h(poster) + h(backdrop), with null hashing to 0. This must
        // stay consistent with equals.
        return Objects.hash(posterUrl, backdropUrl);
    }

    @Override
    public String toString() {
        return "Artwork(posterUrl=" + posterUrl + ", backdropUrl=" + backdropUrl + ")";
    }
}
