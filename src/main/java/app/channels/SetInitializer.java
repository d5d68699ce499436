package app.channels;

import app.guide.ContentDetails;
import app.guide.Series;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Builds one of HomeSnapshot's lazy id sets; the index picks which: 0 every catalog movie and
 * series id, 1 the movie ids, 2 the series ids, 3 the kids titles, 4 the my-list ids, 5 the keys
 * of the progress entries.
 */
public final class SetInitializer implements d8.a_2 {
    public final HomeSnapshot snapshot;
    public final int index;

    public SetInitializer(HomeSnapshot snapshot, int index) {
        this.snapshot = snapshot;
        this.index = index;
    }

    @Override
    public final Object b() {
        HomeSnapshot s = this.snapshot;
        HashSet set = new HashSet();
        switch (index) {
            case 0:
                for (Object movie : s.catalogMovies) {
                    set.add(((ContentDetails) movie).id);
                }
                for (Object series : s.catalogSeries) {
                    set.add(((Series) series).id);
                }
                return set;
            case 1:
                set.addAll(s.programItems);
                return set;
            case 2:
                set.addAll(s.titleItems);
                return set;
            case 3:
                set.addAll((List) s.progress);
                return set;
            case 4:
                set.addAll(s.channelItems);
                return set;
            default:
                for (Object entry : (Collection) s.recentItems) {
                    set.add(((q7.f_2) entry).k);
                }
                return set;
        }
    }
}
