package app.sync2;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The live part ChannelStateBuilder builds from the catalog: the catalog version it came from, the
 * channels (families merged, hidden ones left out), the ones displayed (family members left out),
 * the channels by number and by id, the number redirects (a member's or replaced channel's number
 * to the number that shows it), the names of the groups with a visible channel, the ids of the
 * featured channels and the names of the adult groups that are visible.
 */
public final class LiveState {
    public final String sourceId;
    public final List channels;
    public final List displayed;
    public final Map byNumber;
    public final Map byId;
    public final Map numberMap;
    public final List genres;
    public final Set featuredIds;
    public final Set restrictedGenres;

    public LiveState(String sourceId, List channels, List displayed, Map byNumber, Map byId, Map numberMap, List genres,
            Set featuredIds, Set restrictedGenres) {
        this.sourceId = sourceId;
        this.channels = channels;
        this.displayed = displayed;
        this.byNumber = byNumber;
        this.byId = byId;
        this.numberMap = numberMap;
        this.genres = genres;
        this.featuredIds = featuredIds;
        this.restrictedGenres = restrictedGenres;
    }
}
