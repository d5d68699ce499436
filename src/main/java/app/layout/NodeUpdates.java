package app.layout;

/** The layout-node helpers (app.widgets.LayoutSupport) under the name the profiles screen calls them by. */
public class NodeUpdates extends app.widgets.LayoutSupport {
    /** Stores hash through setter, then runs apply (LayoutSupport.applyKeyHash). */
    public static void updateKeyHash(int hash, w.f0_2 composer, m1.f_2 setter, w.f0_2 applyComposer, m1.e_2 apply) {
        applyKeyHash(hash, composer, setter, applyComposer, apply);
    }
}
