/*
 * Builds a HomeSnapshot from the session's catalog, current profile state, selected profile and
 * adult filter, and caches it together with the inputs it was built from. Each call to build first
 * compares the current inputs with the recorded ones. When all of them match, it returns the
 * cached snapshot, after rechecking the ids returned for the previous limit if the catalog limit
 * has moved. Otherwise it records the new inputs and rebuilds every list: resume entries, my-list
 * ids, allowed movie and series ids, low-rated titles, favourite channels and progress keys. All
 * cache state lives in this instance's public fields.
 */
package app.channels;

import app.guide.Channel;
import app.guide.Catalog;
import app.guide.ChannelRepository;
import app.guide.ContentDetails;
import app.guide.MediaInfo;
import app.guide.MovieInfo;
import app.guide.Profile;
import app.guide.ProfileState;
import app.guide.Series;
import app.guide.SeriesInfo;
import app.playback.TvSessionViewModel;
import app.sync.ItemClickAction;
import app.ui.ItemFilter;
import app.util.MathUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeSnapshotBuilder {
    /**
     * Last snapshot built; it stays null until the first build, which therefore always rebuilds.
     */
    public HomeSnapshot cached;
    /**
     * Inputs recorded at the last rebuild; lastCount is also moved forward when a limit change
     * passes the reuse check.
     */
    public long lastVersion = -1L;
    public int lastCount = -1;
    public List lastFilter;
    public Map lastProgress;
    public List lastKeys;
    public List lastIds;
    public Profile lastSettings;
    /**
     * Hash of the adult filter state at the last rebuild, standing in for the state itself in the
     * reuse check.
     */
    public int lastHash = -1;

    public final HomeSnapshot build(TvSessionViewModel app) {
        e8.j_2.e(app, "app");
        ChannelRepository catalog = app.getCatalog();
        ProfileState epg = app.getCurrentEpg();
        List favorites = epg.getFavorites();
        List myList = epg.getMyList();
        Map progress = epg.getProgress();
        Profile profile = app.getSelectedProfile();
        HomeSnapshot homeSnapshot = this.cached;
        AdultFilter filter = app.getAdultControl().state();
        int hash = filter.hashCode();
        // The cached snapshot is reused while its inputs are unchanged and no changed entry flips a filter result
        stale: {
            // Lists and the progress map are compared by reference (==), so a new instance with
            // equal contents still forces a rebuild, and a snapshot with allResolved false is
            // never reused.
            if (homeSnapshot != null && homeSnapshot.allResolved && catalog.getLastSyncMs() == this.lastVersion && catalog.getAllChannels() == this.lastFilter && progress == this.lastProgress && myList == this.lastKeys && favorites == this.lastIds && e8.j_2.a(profile, this.lastSettings) && hash == this.lastHash) {
                int limit = catalog.getLimit();
                int previousLimit = this.lastCount;
                // With an unchanged limit the snapshot is returned as is; otherwise only the ids
                // that getChannelsByCategory gives for the old limit are rechecked.
                if (limit != previousLimit) {
                    Collection changedIds = catalog.getChannelsByCategory(previousLimit);
                    // The new limit is recorded before the checks, and the rebuild path records it
                    // again if a check fails.
                    this.lastCount = limit;
                    ChannelRepository catalog2 = app.getCatalog();
                    ProfileState currentEpg = app.getCurrentEpg();
                    for (String id : (Collection<String>) changedIds) {
                        MediaInfo entry = catalog2.findEntry(id);
                        // An id missing from the catalog counts as failing the filter.
                        boolean passesFilter = entry != null && ProviderRegistry.passesFilter(app, entry, null);
                        // Ids in watchedSet must still agree on three flags, movie, series and
                        // kids-safe, each compared with membership in its stored set.
                        if (((Set) homeSnapshot.watchedSet.getValue()).contains(id)) {
                            boolean isMovie = passesFilter && (entry instanceof MovieInfo);
                            boolean isSeries = passesFilter && (entry instanceof SeriesInfo);
                            boolean kidsSafe;
                            // Kids-safe needs a non-restricted snapshot, a passing entry, no lock
                            // and a parsed rating of at most 10; for example, an unlocked entry
                            // whose rating parses to 12 is not kids-safe.
                            if (!homeSnapshot.restricted && passesFilter) {
                                e8.j_2.b(entry);
                                String rating = ProviderRegistry.ratingOf(entry);
                                boolean locked = entry.isLocked();
                                e8.j_2.e(rating, "rating");
                                kidsSafe = !locked && MathUtils.parseRating(rating) <= 10;
                            } else {
                                kidsSafe = false;
                            }
                            if (isMovie != ((Set) homeSnapshot.restrictedSet.getValue()).contains(id) || isSeries != ((Set) homeSnapshot.adultSet.getValue()).contains(id) || kidsSafe != ((Set) homeSnapshot.shortRatingSet.getValue()).contains(id)) {
                                break stale;
                            }
                        }
                        // For ids on the current my list, the filter result must match membership
                        // in ratedSet.
                        if (currentEpg.getMyList().contains(id) && passesFilter != ((Set) homeSnapshot.ratedSet.getValue()).contains(id)) {
                            break stale;
                        }
                        ArrayList keys = homeSnapshot.progressKeys;
                        int size = keys.size();
                        int i = 0;
                        while (i < size) {
                            Object obj = keys.get(i);
                            i++;
                            String key = (String) obj;
                            e8.j_2.e(key, "key");
                            // Episode keys have the form "series:season:episode"
                            List parts = m8.f_2.I0(key, new char[]{':'});
                            // A key that yields three parts is matched on its first part, any
                            // other key on the whole key; the key itself, not the id, is then
                            // looked up and checked against pinnedSet.
                            if (e8.j_2.a(parts.size() == 3 ? (String) parts.get(0) : key, id)) {
                                MediaInfo keyEntry = catalog2.findEntry(key);
                                if ((keyEntry != null && ProviderRegistry.passesFilter(app, keyEntry, null)) != ((Set) homeSnapshot.pinnedSet.getValue()).contains(key)) {
                                    break stale;
                                }
                            }
                        }
                    }
                    // Every changed id passed all checks, so the cached snapshot stays valid under
                    // the new limit.
                    return homeSnapshot;
                }
                return homeSnapshot;
            }
        }
        // Reaching here means a rebuild; the inputs are recorded first so the next call compares
        // against this build.
        this.lastHash = hash;
        this.lastVersion = catalog.getLastSyncMs();
        this.lastCount = catalog.getLimit();
        this.lastFilter = catalog.getAllChannels();
        this.lastProgress = progress;
        this.lastKeys = myList;
        this.lastIds = favorites;
        this.lastSettings = profile;
        Catalog catalog3 = app.getCatalog();
        ProfileState currentEpg2 = app.getCurrentEpg();
        Map progress2 = currentEpg2.getProgress();
        Profile selectedProfile = app.getSelectedProfile();
        // A null profile is treated as a non-kids profile.
        boolean kids = selectedProfile != null && selectedProfile.kids;
        ArrayList progressEntries = MathUtils.filterEntries(progress2, new ItemFilter(6, filter));
        ArrayList recentItems = new ArrayList();
        int size2 = progressEntries.size();
        // Set to false by any progress or my-list id that has no catalog entry; such entries are
        // dropped but still block reuse on the next call.
        boolean allResolved = true;
        int i3 = 0;
        while (i3 < size2) {
            Object progressEntry = progressEntries.get(i3);
            i3++;
            // Each progress entry is resolved by the string in its k field and is kept only if the
            // entry passes the filter.
            MediaInfo info = catalog3.findEntry((String) ((q7.f_2) progressEntry).k);
            if (info == null) {
                allResolved = false;
            }
            if (info != null && ProviderRegistry.passesFilter(app, info, null)) {
                recentItems.add(progressEntry);
            }
        }
        ArrayList myListItems = new ArrayList();
        for (Object id : currentEpg2.getMyList()) {
            MediaInfo info = catalog3.findEntry((String) id);
            if (info == null) {
                allResolved = false;
            }
            if (info != null && ProviderRegistry.passesFilter(app, info, null)) {
                myListItems.add(id);
            }
        }
        // When isUnfiltered is true, every movie and series is kept without rating, lock or adult
        // checks.
        boolean isUnfiltered = ProviderRegistry.isUnfiltered(app, null);
        ArrayList allowedMovies = new ArrayList();
        for (Object obj : catalog3.movies()) {
            ContentDetails movie = (ContentDetails) obj;
            if (!isUnfiltered) {
                e8.j_2.e(movie, "movie");
                // A movie is kept when isAllowedFor accepts its rating and lock and, if it is
                // adult, the filter allows adult content.
                boolean allowed = app.isAllowedFor(movie.rating, movie.locked) && (!movie.adult || filter.allowsAdult(null));
                if (!allowed) {
                    continue;
                }
            }
            allowedMovies.add(movie);
        }
        ArrayList movieIds = new ArrayList(r7.o_2.l0(allowedMovies, 10));
        Iterator it = allowedMovies.iterator();
        while (it.hasNext()) {
            movieIds.add(((ContentDetails) it.next()).id);
        }
        ArrayList allowedSeries = new ArrayList();
        for (Object obj : catalog3.series()) {
            Series series = (Series) obj;
            if (!isUnfiltered) {
                e8.j_2.e(series, "series");
                // Series follow the same rule as movies.
                boolean allowed = app.isAllowedFor(series.rating, series.locked) && (!series.adult || filter.allowsAdult(null));
                if (!allowed) {
                    continue;
                }
            }
            allowedSeries.add(series);
        }
        ArrayList seriesIds = new ArrayList(r7.o_2.l0(allowedSeries, 10));
        Iterator it2 = allowedSeries.iterator();
        while (it2.hasNext()) {
            seriesIds.add(((Series) it2.next()).id);
        }
        // Titles rated up to 10 that are not locked; left empty for kids profiles
        List kidsTitles;
        if (kids) {
            kidsTitles = r7.u_2.k;
        } else {
            ArrayList kidsMovies = new ArrayList();
            for (Object obj : catalog3.movies()) {
                ContentDetails movie = (ContentDetails) obj;
                String rating = movie.rating;
                boolean locked = movie.locked;
                // The rating and lock test comes before the general filter, and the general filter
                // is applied only when filtering is on.
                if (!locked && MathUtils.parseRating(rating) <= 10) {
                    if (!isUnfiltered) {
                        boolean allowed = app.isAllowedFor(movie.rating, locked) && (!movie.adult || filter.allowsAdult(null));
                        if (!allowed) {
                            continue;
                        }
                    }
                    kidsMovies.add(movie);
                }
            }
            ArrayList kidsMovieIds = new ArrayList(r7.o_2.l0(kidsMovies, 10));
            Iterator it3 = kidsMovies.iterator();
            while (it3.hasNext()) {
                kidsMovieIds.add(((ContentDetails) it3.next()).id);
            }
            ArrayList kidsSeries = new ArrayList();
            for (Object obj : catalog3.series()) {
                Series series = (Series) obj;
                String rating = series.rating;
                boolean locked = series.locked;
                if (!locked && MathUtils.parseRating(rating) <= 10) {
                    if (!isUnfiltered) {
                        boolean allowed = app.isAllowedFor(series.rating, locked) && (!series.adult || filter.allowsAdult(null));
                        if (!allowed) {
                            continue;
                        }
                    }
                    kidsSeries.add(series);
                }
            }
            ArrayList kidsSeriesIds = new ArrayList(r7.o_2.l0(kidsSeries, 10));
            Iterator it4 = kidsSeries.iterator();
            while (it4.hasNext()) {
                kidsSeriesIds.add(((Series) it4.next()).id);
            }
            kidsTitles = r7.n_2.H0(kidsMovieIds, kidsSeriesIds);
        }
        ChannelRepository channelRepository = app.getCatalog();
        HashSet channelNumbers = new HashSet();
        // Collects the numbers of all channels so that ranks can be checked against them below.
        for (Channel channel : (Iterable<Channel>) channelRepository.getAllChannels()) {
            channelNumbers.add(channel.number);
        }
        ArrayList visibleChannels = app.getVisibleChannels();
        ArrayList favoriteChannels = new ArrayList();
        int size3 = visibleChannels.size();
        int i5 = 0;
        while (i5 < size3) {
            Object obj3 = visibleChannels.get(i5);
            i5++;
            int number = ((Number) obj3).intValue();
            Channel channel = channelRepository.getChannel(number);
            // A visible number is kept only when the channel exists, its rank is one of the known
            // channel numbers and it is not adult; order follows getVisibleChannels, and a number
            // listed twice is added twice.
            if (channel == null || !channelNumbers.contains(channelRepository.getRank(number)) || channel.adult) {
                channel = null;
            }
            if (channel != null) {
                favoriteChannels.add(channel);
            }
        }
        List movieRows = catalog3.movies();
        List seriesRows = catalog3.series();
        e8.j_2.e(progress2, "progress");
        // Progress entries that pass ItemClickAction(10) supply the string keys stored as
        // progressKeys, which the reuse check later matches against ids.
        ArrayList keyEntries = MathUtils.filterEntries(progress2, new ItemClickAction(10));
        ArrayList progressKeys = new ArrayList(r7.o_2.l0(keyEntries, 10));
        int size4 = keyEntries.size();
        int i6 = 0;
        while (i6 < size4) {
            Object obj4 = keyEntries.get(i6);
            i6++;
            progressKeys.add((String) ((q7.f_2) obj4).k);
        }
        // restricted is set from kids, so the reuse check's kids-safe test is skipped for
        // snapshots built for kids profiles.
        HomeSnapshot homeSnapshot2 = new HomeSnapshot(kids, recentItems, favoriteChannels, myListItems, movieIds, seriesIds, kidsTitles, allResolved, movieRows, seriesRows, progressKeys);
        this.cached = homeSnapshot2;
        return homeSnapshot2;
    }
}
