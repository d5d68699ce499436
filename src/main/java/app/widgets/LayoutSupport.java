package app.widgets;

import app.keyboard.ComposeUtils;

/**
 * The layout-node helpers of the Java screens (ComposeUtils's, under the names the screens call them by):
 * storing a node's compound key hash, a spaced row's measure policy and closing node groups.
 */
public class LayoutSupport {
    /** Stores hash through setter, then runs apply (ComposeUtils.setIntAndApply). */
    public static void applyKeyHash(int hash, w.f0_2 composer, m1.f_2 setter, w.f0_2 applyComposer, m1.e_2 apply) {
        ComposeUtils.setIntAndApply(hash, composer, setter, applyComposer, apply);
    }

    /** Row measure policy with spacing spacing / divisor (ComposeUtils.sizedBox). */
    public static q.e1_2 rowPolicy(float spacing, float divisor, m0.c_2 alignment, w.f0_2 composer, int changed) {
        return ComposeUtils.sizedBox(spacing, divisor, alignment, composer, changed);
    }

    /** Closes three groups in order (ComposeUtils.endGroup). */
    public static void endNodes(w.f0_2 composer, boolean first, boolean second, boolean third) {
        ComposeUtils.endGroup(composer, first, second, third);
    }
}
