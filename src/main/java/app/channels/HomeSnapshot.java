/*
 * Stores the lists that HomeSnapshotBuilder computes for one home screen state, plus six derived
 * sets that the builder's reuse check reads through getValue(). The builder fills favoriteItems
 * with channels and channelItems with my-list ids. It fills programItems and titleItems with
 * allowed movie and series ids, and progress with the ids of low-rated titles.
 */
package app.channels;

import app.util.GuideUtils;
import java.util.ArrayList;
import java.util.List;

public final class HomeSnapshot {
    public final boolean restricted;
    public final ArrayList recentItems;
    public final ArrayList favoriteItems;
    public final ArrayList channelItems;
    public final ArrayList programItems;
    public final ArrayList titleItems;
    public final Object progress;
    /**
     * False when a progress or my-list id could not be found in the catalog; the builder reuses a
     * snapshot only while this is true.
     */
    public final boolean allResolved;
    public final List catalogMovies;
    public final List catalogSeries;
    public final ArrayList progressKeys;
    public final q7.j_2 watchedSet;
    public final q7.j_2 restrictedSet;
    public final q7.j_2 adultSet;
    public final q7.j_2 shortRatingSet;
    public final q7.j_2 ratedSet;
    public final q7.j_2 pinnedSet;

    public HomeSnapshot(boolean restricted, ArrayList recentItems, ArrayList favoriteItems, ArrayList channelItems, ArrayList programItems, ArrayList titleItems, List progress, boolean allResolved, List catalogMovies, List catalogSeries, ArrayList progressKeys) {
        e8.j_2.e(catalogMovies, "catalogMovies");
        e8.j_2.e(catalogSeries, "catalogSeries");
        this.restricted = restricted;
        this.recentItems = recentItems;
        this.favoriteItems = favoriteItems;
        this.channelItems = channelItems;
        this.programItems = programItems;
        this.titleItems = titleItems;
        this.progress = progress;
        this.allResolved = allResolved;
        this.catalogMovies = catalogMovies;
        this.catalogSeries = catalogSeries;
        this.progressKeys = progressKeys;
        // The set holders are created last, after every other field is assigned, because each
        // SetInitializer receives this snapshot and an index from 0 to 5 that selects its set.
        this.watchedSet = GuideUtils.lazy(new SetInitializer(this, 0));
        this.restrictedSet = GuideUtils.lazy(new SetInitializer(this, 1));
        this.adultSet = GuideUtils.lazy(new SetInitializer(this, 2));
        this.shortRatingSet = GuideUtils.lazy(new SetInitializer(this, 3));
        this.ratedSet = GuideUtils.lazy(new SetInitializer(this, 4));
        this.pinnedSet = GuideUtils.lazy(new SetInitializer(this, 5));
    }
}
