package skeleton;

/** The layout-node helpers (app.widgets.LayoutSupport) under the names the loading skeletons call them by. */
public class LayoutNodes extends app.widgets.LayoutSupport {
    /** Stores hash through setter, then runs apply (LayoutSupport.applyKeyHash). */
    public static void setKeyHash(int hash, w.f0_2 composer, m1.f_2 setter, w.f0_2 applyComposer, m1.e_2 apply) {
        applyKeyHash(hash, composer, setter, applyComposer, apply);
    }

    /** Stores hash through setter, then runs apply (LayoutSupport.applyKeyHash). */
    public static void updateKeyHash(int hash, w.f0_2 composer, m1.f_2 setter, w.f0_2 applyComposer, m1.e_2 apply) {
        applyKeyHash(hash, composer, setter, applyComposer, apply);
    }

    /** Row measure policy with spacing spacing / divisor (LayoutSupport.rowPolicy). */
    public static q.e1_2 spacedRow(float spacing, float divisor, m0.c_2 alignment, w.f0_2 composer, int changed) {
        return rowPolicy(spacing, divisor, alignment, composer, changed);
    }
}
