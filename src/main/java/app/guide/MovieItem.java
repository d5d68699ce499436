/*
 * Adapts a ContentDetails movie to VodItem, passing its key to the superclass and answering rating
 * and adult straight from the movie's fields.
 */
package app.guide;

/** A movie of the on-demand catalog. */
public final class MovieItem extends VodItem {
    public final ContentDetails movie;

    public MovieItem(ContentDetails movie) {
        super(movie.key);
        this.movie = movie;
    }

    @Override
    public String rating() {
        return this.movie.rating;
    }

    @Override
    public boolean isAdult() {
        return this.movie.adult;
    }

    @Override
    public String toString() {
        return "MovieItem(movie=" + this.movie + ")";
    }
}
