// Stand-in for androidx.compose.runtime.SlotWriter under its R8 name: a real writer; R8's fields mirror its state after each call.
package z;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.GroupSourceInformation;
import androidx.compose.runtime.SlotWriter;

public final class k_2 {
    public final SlotWriter a;
    /** groups */
    public int[] b;
    /** currentSlot */
    public int i;
    /** deferredSlotWrites, read through R8's get (b) */
    public DeferredWrites s;
    /** currentGroup */
    public int t;
    /** parent */
    public int v;
    /** closed */
    public boolean w_3;

    public k_2(SlotWriter a) {
        this.a = a;
        read();
    }

    /** Copies the writer's state into R8's fields. */
    private void read() {
        b = (int[]) j_2.field(a, "groups");
        i = (Integer) j_2.field(a, "currentSlot");
        MutableIntObjectMap deferred = (MutableIntObjectMap) j_2.field(a, "deferredSlotWrites");
        s = deferred == null ? null : new DeferredWrites(deferred);
        t = a.getCurrentGroup();
        v = a.getParent();
        w_3 = a.getClosed();
    }

    /** advanceBy(amount) */
    public final void a(int amount) {
        a.advanceBy(amount);
        read();
    }

    /** anchor(group) */
    public final Anchor b(int group) {
        return a.anchor(group);
    }

    /** anchorIndex(anchor) */
    public final int c(b_2 anchor) {
        return a.anchorIndex(anchor.a);
    }

    /** endGroup */
    public final int j() {
        int result = a.endGroup();
        read();
        return result;
    }

    /** size: the number of groups. */
    public final int p() {
        return a.getSize$runtime_release();
    }

    /** groupIndexToAddress(index) (private in the writer) */
    public final int r(int index) {
        return (Integer) j_2.call(SlotWriter.class, a, "groupIndexToAddress", new Class[] {int.class}, index);
    }

    /** groupKey(group) */
    public final int s(int group) {
        return a.groupKey(group);
    }

    /** groupObjectKey(group) */
    public final Object t(int group) {
        return a.groupObjectKey(group);
    }

    /** parent(groups, index) (private in the writer) */
    public final int G(int index, int[] groups) {
        return (Integer) j_2.call(SlotWriter.class, a, "parent", new Class[] {int[].class, int.class}, groups, index);
    }

    /** dataIndex(groups, address) (private in the writer) */
    public final int P(int address, int[] groups) {
        return (Integer) j_2.call(SlotWriter.class, a, "dataIndex", new Class[] {int[].class, int.class}, groups, address);
    }

    /** sourceInformationOf(group) (private in the writer) */
    public final GroupSourceInformation Q(int group) {
        return (GroupSourceInformation) j_2.call(SlotWriter.class, a, "sourceInformationOf", new Class[] {int.class}, group);
    }

    /** The writer's real deferredSlotWrites map; b(group) is its get, the list seen as j.f0_2. */
    public static final class DeferredWrites {
        public final MutableIntObjectMap map;

        public DeferredWrites(MutableIntObjectMap map) {
            this.map = map;
        }

        /** get(group) */
        public j.f0_2 b(int group) {
            Object list = map.get(group);
            return list == null ? null : new j.f0_2((androidx.collection.ObjectList<?>) list);
        }
    }
}
