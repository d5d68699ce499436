// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters under invented names (all the names the
// app's Layout expansions use): the same objects as R8's m1.h_2, which hand on to the real ones.
package app.compose.ui.node;

public class ComposeNode {
    /** Constructor */
    public static final m1.g_2 CREATE = m1.h_2.b;
    public static final m1.g_2 CONSTRUCTOR = m1.h_2.b;
    public static final m1.g_2 factory = m1.h_2.b;
    public static final m1.g_2 constructor = m1.h_2.b;
    /** SetMeasurePolicy */
    public static final m1.f_2 SET_MEASURE_POLICY = m1.h_2.f;
    public static final m1.f_2 setMeasurePolicy = m1.h_2.f;
    /** SetResolvedCompositionLocals */
    public static final m1.f_2 SET_LOCAL_MAP = m1.h_2.e;
    public static final m1.f_2 SET_LOCALS = m1.h_2.e;
    public static final m1.f_2 setLocals = m1.h_2.e;
    public static final m1.f_2 setLocalMap = m1.h_2.e;
    /** SetCompositeKeyHash */
    public static final m1.f_2 SET_COMPOSITE_KEY = m1.h_2.g;
    public static final m1.f_2 SET_HASH = m1.h_2.g;
    public static final m1.f_2 setKeyHash = m1.h_2.g;
    /** SetModifier */
    public static final m1.f_2 SET_MODIFIER = m1.h_2.d;
    public static final m1.f_2 setModifier = m1.h_2.d;
    /** The deactivated-node check, run through Updater.reconcile on every pass */
    public static final m1.e_2 SET_MODIFIER_PROP = m1.h_2.h;
    public static final m1.e_2 APPLY_ON_ATTACH = m1.h_2.h;
    public static final m1.e_2 keyHashApplier = m1.h_2.h;
    public static final m1.e_2 keyHashReconciler = m1.h_2.h;
    public static final m1.e_2 nodeUpdate = m1.h_2.h;

    protected ComposeNode() {
    }
}
