/*
 * Builds one channel listing. load resets all per-query state for a category, and addChannel then
 * appends the entries whose genre matches. rebuildSnapshot publishes the items, their count, the
 * id-to-position index, the favorites and the genre filter as a CatalogData. The count is captured
 * at the moment of the call, so the snapshot has to be rebuilt after adding.
 */
package app.channels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.collections.MapUtils;
import app.guide.Profile;
import app.guide.StreamItem;
import app.guide.StreamSource;
import app.playback.CatalogType;
import app.playback.TvSessionViewModel;
import app.ui.GuideScreenNamesKt;

public final class ChannelListState {
    public final TvSessionViewModel app;
    public String currentQuery;
    public List extras;
    public HashMap index = new HashMap<>();
    public Profile filter;
    public List pending;
    public Category category;
    public long updatedAt = -1;
    public Map groups;
    public boolean loading;
    public ArrayList items = new ArrayList<>();
    public ArrayList sorted;
    public final CatalogType provider;
    public final ArrayList results = new ArrayList<>();
    public int sortMode;
    public final HashSet seen = new HashSet<>();
    public int selectedIndex = -1;
    public String query;
    public final LinkedHashSet favorites = new LinkedHashSet<>();
    /**
     * The starting snapshot is built over the empty items and index with a count of 0 and no genre
     * filter.
     */
    public CatalogData snapshot = new CatalogData(items, 0, index, r7.u_2.k, null);

    public ChannelListState(TvSessionViewModel app, CatalogType catalogType) {
        e8.j_2.e(app, "app");
        this.app = app;
        this.provider = catalogType;
    }

    /**
     * currentQuery holds the genre of the loaded category. When it is null, every genre is
     * accepted. Entries for which ChannelEntries.from returns null are skipped.
     */
    public final void addChannel(StreamItem item, String genre, StreamSource source) {
        String filterGenre = this.currentQuery;
        if (filterGenre == null || e8.j_2.a(genre, filterGenre)) {
            ChannelEntries entries = ChannelEntries.INSTANCE;
            ChannelEntry entry = ChannelEntries.from(item, source);
            if (entry != null) {
                // The index is recorded before the add, so it equals the new element's position.
                // For example, with two items already present the id maps to 2.
                MapUtils.putIndex(this.index, entry.id, this.items.size());
                this.items.add(entry);
            }
        }
    }

    public final void rebuildSnapshot() {
        ArrayList arrayList = this.items;
        this.snapshot = new CatalogData(arrayList, arrayList.size(), this.index, r7.n_2.O0(this.favorites), this.currentQuery);
    }

    /**
     * Takes its selection, sync time and version from the app. items and index are replaced with
     * new objects rather than cleared. The method ends by publishing an empty snapshot.
     */
    public final void load(Category category, String query, Profile filter) {
        this.category = category;
        this.query = query;
        TvSessionViewModel tvApp = this.app;
        this.selectedIndex = GuideScreenNamesKt.channelState(tvApp).selection();
        this.updatedAt = tvApp.getCatalog().getLastSyncMs();
        this.sortMode = tvApp.getCatalog().getVersion();
        this.filter = filter;
        this.groups = tvApp.adultGroups();
        this.results.clear();
        this.seen.clear();
        this.extras = null;
        this.sorted = null;
        this.pending = null;
        this.loading = false;
        this.currentQuery = category.genre;
        this.items = new ArrayList<>();
        this.index = new HashMap<>();
        this.favorites.clear();
        rebuildSnapshot();
    }
}
