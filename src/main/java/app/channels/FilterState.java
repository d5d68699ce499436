package app.channels;

/**
 * The filter of the lists: the channel search text, the content type and search text of the catalog, and the title
 * search of a section. Each part is a snapshot state; null means the part is not filtering.
 */
public final class FilterState {
    public final w.j1_2 channelText = w.q_2.v(null);
    public final w.j1_2 contentType = w.q_2.v(null);
    public final w.j1_2 contentText = w.q_2.v(null);
    public final w.j1_2 titleQuery = w.q_2.v(null);

    /** The channel search text; null when channels are not filtered. */
    public final String channelQuery() {
        return (String) channelText.getValue();
    }

    /** The catalog search text; null when the catalog is not filtered. */
    public final String contentQuery() {
        return (String) contentText.getValue();
    }

    /** Every part stops filtering. */
    public final void clear() {
        channelText.setValue(null);
        contentType.setValue(null);
        contentText.setValue(null);
        titleQuery.setValue(null);
    }
}
