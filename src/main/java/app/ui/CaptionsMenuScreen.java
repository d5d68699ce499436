package app.ui;

import app.guide.ProfileState;
import app.guide.WatchProgress;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * A profile edit of the settings' watch history (kind 2, "hist"): the title key leaves the history,
 * its watch progress and its watched mark are dropped; everything else stays.
 */
public final class CaptionsMenuScreen implements Function1<ProfileState, ProfileState> {
    public final String key;
    public final int kind;

    public CaptionsMenuScreen(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final ProfileState invoke(ProfileState state) {
        Map<String, WatchProgress> progress = new LinkedHashMap<>(state.getProgress());
        progress.remove(key);
        Set<String> watched = new LinkedHashSet<>(state.getWatched());
        watched.remove(key);
        return state.copy(state.getFavorites(), state.getMyList(), state.getRecentSearches(), state.getLastChannel(),
                state.getLanguages(), progress, watched, state.getSeriesVersions());
    }
}
