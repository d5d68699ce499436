/*
 * Wraps a Series as a catalog item. It passes the series key up to VodItem and answers the rating
 * and adult checks from the series' own fields.
 */
package app.guide;

/** A series of the on-demand catalog. */
public final class SeriesItem extends VodItem {
    public final Series series;

    public SeriesItem(Series series) {
        super(series.key);
        this.series = series;
    }

    @Override
    public String rating() {
        return this.series.rating;
    }

    @Override
    public boolean isAdult() {
        return this.series.adult;
    }

    @Override
    public String toString() {
        return "SeriesItem(series=" + this.series + ")";
    }
}
