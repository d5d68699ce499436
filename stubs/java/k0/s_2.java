// Stand-in for SnapshotStateList's StateListStateRecord under its R8 name: f(list) is the list's readable record, c its current immutable list (the real SnapshotStateList.toList()).
package k0;

import java.util.List;

public final class s_2 {
    /** list */
    public final List c;

    public s_2(List list) {
        this.c = list;
    }

    /** getReadable(list) */
    public static s_2 f(r_2 list) {
        return new s_2(list.a.toList());
    }
}
