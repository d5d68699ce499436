// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its R8 name: the real constructor and setters that a Layout's node update runs.
package m1;

import androidx.compose.ui.node.ComposeUiNode;

public final class h_2 {
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;

    /** Constructor */
    public static final g_2 b = new g_2(C.getConstructor());
    /** SetModifier */
    public static final f_2 d = new f_2(C.getSetModifier());
    /** SetResolvedCompositionLocals */
    public static final f_2 e = new f_2(C.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy */
    public static final f_2 f = new f_2(C.getSetMeasurePolicy());
    /** SetCompositeKeyHash */
    public static final f_2 g = new f_2(C.getSetCompositeKeyHash());
    /** the check that the node is not deactivated, run on every update */
    public static final e_2 h = new e_2();

    private h_2() {
    }
}
