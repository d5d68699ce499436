package app.ui;

import app.channels.ProviderRegistry;
import app.channels.SearchUtils;
import app.guide.MediaInfo;
import app.playback.ChannelIndex;
import app.playback.TvSessionViewModel;

/**
 * The catalog search's title filter (kind 1): a movie or series is a hit when its title matches the
 * normalized query and the profile may see it. Each title first checks that the search is still
 * current.
 */
public final class ProgramMatcher implements d8.c_2 {
    public final TvSessionViewModel app;
    public final ChannelIndex index;
    public final d8.a_2 isCurrent;
    public final String query;
    public final int kind;

    public ProgramMatcher(TvSessionViewModel app, ChannelIndex index, d8.a_2 isCurrent, String query, int kind) {
        this.app = app;
        this.index = index;
        this.isCurrent = isCurrent;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        MediaInfo info = (MediaInfo) item;
        SearchUtils.ensureActive(isCurrent);
        return SearchUtils.matchesQuery(query, info.getTitle()) && ProviderRegistry.isAllowed(app, info, null);
    }
}
