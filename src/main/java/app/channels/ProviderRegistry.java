package app.channels;

import app.guide.Catalog;
import app.guide.Channel;
import app.guide.ContentDetails;
import app.guide.EpisodeInfo;
import app.guide.MediaInfo;
import app.guide.MovieInfo;
import app.guide.Profile;
import app.guide.Series;
import app.guide.SeriesInfo;
import app.playback.CatalogType;
import app.playback.TvSessionViewModel;
import app.util.MathUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * What the provider lets the session see: the parental rules applied to titles and channels. A
 * null profile means the session's selected profile.
 */
public final class ProviderRegistry {
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();

    private ProviderRegistry() {
    }

    private static Profile profileOf(TvSessionViewModel app, Profile profile) {
        return profile != null ? profile : app.getSelectedProfile();
    }

    /** Adult titles need an unlocked adult group while the catalog has adult groups. */
    public static boolean allowsAdult(TvSessionViewModel app) {
        AdultControl control = app.getAdultControl();
        return !control.isEnabled() || control.unlockedGroup() != null;
    }

    /** Nothing is filtered for a profile that is not a kids profile once adult titles are open. */
    public static boolean isUnfiltered(TvSessionViewModel app, Profile profile) {
        Profile who = profileOf(app, profile);
        return (who == null || !who.kids) && allowsAdult(app);
    }

    /**
     * A title passes when its adult flag is open and, for a kids profile, it is rated (not locked)
     * within the profile's limit.
     */
    public static boolean passesFilter(TvSessionViewModel app, MediaInfo info, Profile profile) {
        String rating;
        boolean unrated;
        boolean adult;
        if (info instanceof MovieInfo) {
            ContentDetails movie = ((MovieInfo) info).movie;
            rating = movie.rating;
            unrated = movie.locked;
            adult = movie.adult;
        } else if (info instanceof SeriesInfo) {
            Series series = ((SeriesInfo) info).series;
            rating = series.rating;
            unrated = series.locked;
            adult = series.adult;
        } else {
            Series series = ((EpisodeInfo) info).series;
            rating = series.rating;
            unrated = series.locked;
            adult = false;
        }
        if (adult && !allowsAdult(app)) {
            return false;
        }
        Profile who = profileOf(app, profile);
        return who == null || !who.kids
                || !unrated && MathUtils.parseRating(rating) <= MathUtils.parseRating(who.maxRating);
    }

    /** A title's age rating; an episode is rated as its series. */
    public static String ratingOf(MediaInfo info) {
        if (info instanceof MovieInfo) {
            return ((MovieInfo) info).movie.rating;
        }
        return info instanceof SeriesInfo ? ((SeriesInfo) info).series.rating : ((EpisodeInfo) info).series.rating;
    }

    /** The catalog search applies the same rule as the home rows. */
    public static boolean isAllowed(TvSessionViewModel app, MediaInfo info, Profile profile) {
        return passesFilter(app, info, profile);
    }

    /**
     * An adult channel plays only unlocked; a kids profile plays only the channels allowed for
     * kids.
     */
    public static boolean canPlay(TvSessionViewModel app, Channel channel, Profile profile) {
        if (channel.adult && !app.getAdultControl().state().isChannelUnlocked(channel)) {
            return false;
        }
        Profile who = profileOf(app, profile);
        return who == null || !who.kids || app.isAllowedForKids(channel, false);
    }

    /** The titles of one catalog tab that pass the filter, in catalog order. */
    public static List<MediaInfo> entriesFor(TvSessionViewModel app, CatalogType type) {
        Catalog catalog = app.getCatalog();
        ArrayList<MediaInfo> result = new ArrayList<>();
        if (type == CatalogType.MyList) {
            for (String key : app.profileState().getMyList()) {
                MediaInfo info = catalog.findEntry(key);
                if (info != null && passesFilter(app, info, null)) {
                    result.add(info);
                }
            }
            return result;
        }
        if (type == CatalogType.Movies) {
            for (Object movie : catalog.movies()) {
                MediaInfo info = new MovieInfo((ContentDetails) movie);
                if (passesFilter(app, info, null)) {
                    result.add(info);
                }
            }
        } else {
            for (Series series : catalog.series()) {
                MediaInfo info = new SeriesInfo(series);
                if (passesFilter(app, info, null)) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    /**
     * The catalog's groups of titles for the tab (the series groups for Series, the others
     * otherwise), consulted when no entry of the tab has a source.
     */
    public static List extraEntriesFor(TvSessionViewModel app, CatalogType type) {
        return app.getCatalog().getProfiles(type == CatalogType.Series);
    }

    /** The value a catalog screen reads for its tab: the tab's entries. */
    public final List<MediaInfo> resolve(TvSessionViewModel app, CatalogType type) {
        return entriesFor(app, type);
    }
}
