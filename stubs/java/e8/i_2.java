// Stand-in for an R8 merged holder (e8.i_2): here only its Kotlin language member; the app and Compose members come with their issues.
package e8;

public class i_2 {
    protected i_2() {
    }

    /** The float comparison first < second (Float.compare order, as Kotlin compiles it). */
    public static boolean L(float first, float second) {
        return Float.compare(first, second) < 0;
    }

    // Compose runtime diagnostics (newer than Compose 1.7.7, so no library member to hand on to):
    // the stack-trace walks over the real slot table, as the app's own copies in
    // app/media/util/MediaUtils.kt do.

    /** SlotReader.traceForGroup(group, dataOffset): one frame per group from group up to the root. */
    public static java.util.ArrayList b0(z.g_2 reader, int group, Integer dataOffset) {
        l0.l_2 trace = new l0.l_2(0, reader);
        Object info = dataOffset;
        int parent = reader.q(group);
        Object anchor = reader.a(group);
        while (group >= 0) {
            Object objectKey = reader.k(group) ? reader.p(group, reader.b) : w.j_2.a;
            trace.h(reader.i(group), objectKey, reader.a.h(group), info);
            if (parent >= 0) {
                Object parentAnchor = reader.a(parent);
                int grandParent = reader.q(parent);
                info = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                continue;
            }
            group = parent;
            info = anchor;
        }
        return trace.a_3;
    }

    /** SlotWriter.traceForGroup(dataOffset, group, parent): one frame per group from group up to the root. */
    public static java.util.List g(z.k_2 writer, Integer dataOffset, int group, Integer parentGroup) {
        if (writer.w_3 || writer.p() == 0) {
            return java.util.Collections.emptyList();
        }
        l0.l_2 trace = new l0.l_2(1, writer);
        Object info = dataOffset;
        int index = group;
        int next = parentGroup != null ? parentGroup : writer.v < 0 ? writer.G(index, writer.b) : writer.v;
        if (dataOffset == null) {
            int total = writer.i - writer.P(writer.r(index), writer.b);
            j.f0_2 deferred = writer.s != null ? writer.s.b(index) : null;
            int own = deferred != null ? deferred.b_3 : 0;
            info = total + own;
        }
        int key;
        if (writer.r(index) * 5 < writer.b.length) {
            key = writer.s(index);
        } else {
            int after = next >= 0 ? writer.G(next, writer.b) : next;
            key = writer.s(next);
            index = next;
            next = after;
        }
        while (index >= 0) {
            boolean hasObjectKey = (writer.b[writer.r(index) * 5 + 1] & 0x20000000) != 0;
            Object objectKey = hasObjectKey ? writer.t(index) : w.j_2.a;
            trace.h(key, objectKey, writer.Q(index), info);
            info = writer.b(index);
            if (next >= 0) {
                int after = writer.G(next, writer.b);
                key = writer.s(next);
                index = next;
                next = after;
                continue;
            }
            index = next;
        }
        return trace.a_3;
    }
}
