package app.compose;

/** The layout-node helpers (app.widgets.LayoutSupport) under the names the result cards call them by. */
public class ComposeOutlines extends app.widgets.LayoutSupport {
    /** Row measure policy with spacing spacing / divisor (LayoutSupport.rowPolicy). */
    public static q.e1_2 spacedRowPolicy(float spacing, float divisor, m0.c_2 alignment, w.f0_2 composer, int changed) {
        return rowPolicy(spacing, divisor, alignment, composer, changed);
    }

    /** Stores hash through setter, then runs apply (LayoutSupport.applyKeyHash). */
    public static void applyHash(int hash, w.f0_2 composer, m1.f_2 setter, w.f0_2 applyComposer, m1.e_2 apply) {
        applyKeyHash(hash, composer, setter, applyComposer, apply);
    }
}
