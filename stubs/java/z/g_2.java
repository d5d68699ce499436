// Stand-in for androidx.compose.runtime.SlotReader under its R8 name: a real reader of the table, its fields read when opened.
package z;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.SlotReader;

public final class g_2 {
    public final SlotReader r;
    /** table */
    public final h_2 a;
    /** groups */
    public final int[] b;
    /** groupsSize */
    public final int c;
    /** slotsSize */
    public final int e;
    /** closed */
    public boolean f;
    /** parent */
    public final int i;
    /** currentSlot */
    public final int l;

    public g_2(h_2 table) {
        this.a = table;
        this.r = table.a.openReader();
        this.b = table.a.getGroups();
        this.c = table.a.getGroupsSize();
        this.e = table.a.getSlotsSize();
        this.f = r.getClosed();
        this.i = r.getParent();
        this.l = r.getSlot();
    }

    /** anchor(group) */
    public final Anchor a(int group) {
        return r.anchor(group);
    }

    /** close */
    public final void c() {
        r.close();
        f = true;
    }

    /** containsMark(group) */
    public final boolean d(int group) {
        return r.containsMark(group);
    }

    /** groupGet(group, index): the index-th slot of the group. */
    public final Object h(int group, int index) {
        return r.groupGet(group, index);
    }

    /** groupKey(group) */
    public final int i(int group) {
        return r.groupKey(group);
    }

    /** hasObjectKey(group) */
    public final boolean j(int group) {
        return r.hasObjectKey(group);
    }

    /** hasObjectKey(group), under R8's second name. */
    public final boolean k(int group) {
        return r.hasObjectKey(group);
    }

    /** isNode(group) */
    public final boolean l(int group) {
        return r.isNode(group);
    }

    /** node(group) */
    public final Object n(int group) {
        return r.node(group);
    }

    /** objectKey(groups, group) (private in the reader). */
    public final Object p(int group, int[] groups) {
        return j_2.call(SlotReader.class, r, "objectKey", new Class[] {int[].class, int.class}, groups, group);
    }

    /** parent(group) */
    public final int q(int group) {
        return r.parent(group);
    }
}
