package app.keyboard;

/** The layout-node helpers (app.widgets.LayoutSupport) under the name the channel options screens call them by. */
public class LayoutHelpers extends app.widgets.LayoutSupport {
    /** Stores hash through setter, then runs apply (LayoutSupport.applyKeyHash). */
    public static void updateKeyHash(int hash, w.f0_2 composer, m1.f_2 setter, w.f0_2 applyComposer, m1.e_2 apply) {
        applyKeyHash(hash, composer, setter, applyComposer, apply);
    }

    /** Closes three groups in order (LayoutSupport.endNodes). */
    public static void closeGroups(w.f0_2 composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }
}
