/*
 * Two-mode comparator for VodVersion values, with the mode picked by kind at construction. Each
 * mode asks its delegate first and only breaks ties itself. The meaning of order depends on the
 * mode: in mode 0 it is a list of names, in every other mode it is a VersionCriteria.
 */
package app.channels;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import app.channels.VersionCriteria;
import app.sync2.VodVersion;

public final class ChannelComparator implements Comparator {
    public final int kind;
    public final Comparator delegate;
    public final Object order;

    public ChannelComparator(Comparator comparator, Object order, int kind) {
        this.kind = kind;
        this.delegate = comparator;
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        int iCompare;
        int i = this.kind;
        Object comparator = this.delegate;
        Object orderSource = this.order;
        // The delegate is cast to a different concrete type in each branch. A delegate of the
        // wrong type throws ClassCastException on the first compare.
        switch (i) {
            case 0:
                List list = (List) orderSource;
                int iCompare2 = ((LiveFirstComparator) comparator).compare(first, second);
                if (iCompare2 == 0) {
                    int iIndexOf = list.indexOf(((VodVersion) first).name);
                    // A name that is not in the list gets the list size as its position, so it
                    // lands after every listed name. For example, with list [a, b], the names "b"
                    // and "z" get keys 1 and 2.
                    Integer firstPosition = iIndexOf < 0 ? Integer.valueOf(list.size()) : Integer.valueOf(iIndexOf);
                    int iIndexOf2 = list.indexOf(((VodVersion) second).name);
                    iCompare2 = r7.d0_2.Z(firstPosition, iIndexOf2 < 0 ? Integer.valueOf(list.size()) : Integer.valueOf(iIndexOf2));
                }
                iCompare = iCompare2;
                break;
            default:
                VersionCriteria criteria = (VersionCriteria) orderSource;
                int iCompare3 = ((ChannelComparator) comparator).compare(first, second);
                if (iCompare3 == 0) {
                    VodVersion vodVersion = (VodVersion) first;
                    // A version that matches the criteria gets key 0 and one that does not gets
                    // key 1. This puts matching versions ahead on a tie.
                    Set set = VersionRanking.TAGS;
                    iCompare = r7.d0_2.Z(Integer.valueOf(VersionRanking.matches(vodVersion, criteria) ? 0 : 1), VersionRanking.matches((VodVersion) second, criteria) ? 0 : 1);
                } else {
                    iCompare = iCompare3;
                }
                break;
        }
        return iCompare;
    }
}
