package channels;

import app.playback.TvSessionViewModel;

/**
 * The search of the catalog screen: the hits on screen (a SearchHits state, null before the first search), the query
 * whose search is running (null when none) and its job. Only the hits of the pending query are shown.
 */
public final class ChannelCatalog {
    public final TvSessionViewModel app;
    public final w.j1_2 results;
    public String pendingQuery;
    public kotlinx.coroutines.Job searchJob;

    public ChannelCatalog(TvSessionViewModel app) {
        this.app = app;
        this.results = w.q_2.v(null);
    }
}
