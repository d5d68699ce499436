package layout;

/** The spaced row measure policy of the Java screens (app.widgets.LayoutSupport.rowPolicy) under the name the skeletons call it by. */
public class RowLayouts extends app.widgets.LayoutSupport {
    /** Row measure policy with spacing spacing / divisor. */
    public static q.e1_2 spacedRow(float spacing, float divisor, m0.c_2 alignment, w.f0_2 composer, int changed) {
        return rowPolicy(spacing, divisor, alignment, composer, changed);
    }
}
