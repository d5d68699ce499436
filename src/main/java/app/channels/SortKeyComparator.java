/*
 * Comparator whose mode comes from kind. Kinds 0 to 3 ask a delegate of a kind-specific type first
 * and only break ties themselves. Any other kind compares the keys its selector extracts from the
 * two items. A delegate of the wrong type throws ClassCastException when compare runs.
 */
package app.channels;

import java.util.Comparator;
import java.util.Set;

import app.sync2.VodVersion;
import m1.j0_2;
import t1.p_2;
import d8.c_2;

public final class SortKeyComparator implements Comparator {
    public final Object delegate;
    public final int kind;

    public SortKeyComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        int iCompare;
        int iCompare2;
        int iCompare3;
        int i = this.kind;
        Object comparator = this.delegate;
        switch (i) {
            // Ties go to VersionRanking.rank of the sortKey. The second item's key is passed
            // first, the reverse of the argument order used in kinds 3 and default.
            case 0:
                int iCompare4 = ((ChannelComparator) comparator).compare(first, second);
                if (iCompare4 == 0) {
                    VodVersion vodVersion = (VodVersion) second;
                    Set set = VersionRanking.TAGS;
                    iCompare4 = r7.d0_2.Z(VersionRanking.rank(vodVersion.sortKey), VersionRanking.rank(((VodVersion) first).sortKey));
                }
                iCompare = iCompare4;
                break;
            // Ties go to whether each label is non-empty. Here too the second item's value is
            // passed first.
            case 1:
                iCompare2 = ((SortComparator) comparator).compare(first, second);
                if (iCompare2 == 0) {
                    iCompare = r7.d0_2.Z(Boolean.valueOf(((VodVersion) second).label.length() > 0), Boolean.valueOf(((VodVersion) first).label.length() > 0));
                    break;
                } else {
                    iCompare = iCompare2;
                    break;
                }
            // Ties are handed to the static comparator d0, applied to the c field of each item.
            case 2:
                iCompare2 = ((Comparator) comparator).compare(first, second);
                if (iCompare2 == 0) {
                    j0_2 firstNode = ((p_2) first).c;
                    j0_2 secondNode = ((p_2) second).c;
                    iCompare2 = j0_2.d0.compare(firstNode, secondNode);
                }
                iCompare = iCompare2;
                break;
            // The delegate is another SortKeyComparator, so modes can be chained. Ties fall back
            // to the int field f.
            case 3:
                iCompare2 = ((SortKeyComparator) comparator).compare(first, second);
                if (iCompare2 == 0) {
                    iCompare2 = r7.d0_2.Z(Integer.valueOf(((p_2) first).f), Integer.valueOf(((p_2) second).f));
                }
                iCompare = iCompare2;
                break;
            // The selector's a result for each item is cast to Comparable. A selector that returns
            // anything else throws ClassCastException.
            default:
                c_2 selector = (c_2) comparator;
                iCompare3 = r7.d0_2.Z((Comparable) selector.a(first), (Comparable) selector.a(second));
                iCompare = iCompare3;
                break;
        }
        return iCompare;
    }

    /**
     * Fixes kind 2, which wraps any Comparator and breaks its ties on the c field.
     */
    public SortKeyComparator(Comparator comparator) {
        this.kind = 2;
        this.delegate = comparator;
    }
}
