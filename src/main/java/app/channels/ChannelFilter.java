package app.channels;

import app.guide.MediaInfo;
import app.guide.MovieInfo;
import app.guide.SeriesInfo;
import app.playback.CatalogType;

import java.util.Locale;

/**
 * The catalog's filter: search query, sort, profile and catalog type. Each change bumps
 * generation, so an action captured earlier can tell whether the filter changed since.
 */
public final class ChannelFilter {
    public int generation;
    public final w.j1_2 queryState = w.q_2.v(null);
    public final w.j1_2 sortState = w.q_2.v(null);
    public final w.j1_2 profileState = w.q_2.v(null);
    public final w.j1_2 typeState = w.q_2.v(null);
    public final w.j1_2 modeState = w.q_2.v(FilterMode.Foreground);

    /** The query, or null when none is set or it is blank. */
    public final String getSearchQuery() {
        String query = (String) queryState.getValue();
        return query == null || query.trim().isEmpty() ? null : query;
    }

    public final String getProfile() {
        return (String) profileState.getValue();
    }

    public final void setMode(FilterMode mode) {
        modeState.setValue(mode);
    }

    /** Restores every part at once, as one change. */
    public final void restore(String query, Integer sort, String profile, CatalogType type) {
        queryState.setValue(query);
        sortState.setValue(sort);
        profileState.setValue(profile);
        typeState.setValue(type);
        modeState.setValue(FilterMode.Foreground);
        generation++;
    }

    /**
     * True when the entered pin is the required one and the filter is still the one the prompt was
     * opened for (same type, no change since generation).
     */
    public final boolean checkPin(String requiredPin, String pin, CatalogType type, int generation) {
        return requiredPin != null && requiredPin.equals(pin) && this.generation == generation
                && typeState.getValue() == type;
    }

    /**
     * True when the item is of the filtered type (movies or series; MyList and no type take
     * both) and its title or subtitle contains the query, ignoring case.
     */
    public final boolean matches(MediaInfo item) {
        CatalogType type = (CatalogType) typeState.getValue();
        if (type == CatalogType.Movies && !(item instanceof MovieInfo)
                || type == CatalogType.Series && !(item instanceof SeriesInfo)) {
            return false;
        }
        String query = getSearchQuery();
        if (query == null) {
            return true;
        }
        String needle = query.trim().toLowerCase(Locale.ROOT);
        String title = item.getTitle();
        String subtitle = item.getSubtitle();
        return title != null && title.toLowerCase(Locale.ROOT).contains(needle)
                || subtitle != null && subtitle.toLowerCase(Locale.ROOT).contains(needle);
    }
}
