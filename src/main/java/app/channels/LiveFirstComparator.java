/*
 * Orders VodVersion values by the base FieldComparator first. On a tie with liveFirst set, live
 * versions get key 0 and all others key 1, so live versions go ahead. With liveFirst clear, both
 * keys are 0 and the tie stands.
 */
package app.channels;

import java.util.Comparator;

import app.sync2.VodVersion;

public final class LiveFirstComparator implements Comparator {
    public final FieldComparator base;
    public final boolean liveFirst;

    public LiveFirstComparator(FieldComparator fieldComparator, boolean liveFirst) {
        this.base = fieldComparator;
        this.liveFirst = liveFirst;
    }

    @Override
    public final int compare(Object first, Object second) {
        int iCompare = this.base.compare(first, second);
        if (iCompare != 0) {
            return iCompare;
        }
        VodVersion vodVersion = (VodVersion) first;
        boolean liveFirst = this.liveFirst;
        Integer firstRank = liveFirst && !VersionRanking.isLive(vodVersion) ? 1 : 0;
        VodVersion vodVersion2 = (VodVersion) second;
        return r7.d0_2.Z(firstRank, liveFirst && !VersionRanking.isLive(vodVersion2) ? 1 : 0);
    }
}
