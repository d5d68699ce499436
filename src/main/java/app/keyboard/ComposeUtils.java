package app.keyboard;

public abstract class ComposeUtils {
    /**
     * Appends value then suffix and returns the builder's whole contents. For example, "Ep " + 3 +
     * "m" gives "Ep 3m".
     */
    public static String appendLabel(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Row measure policy with spacing {@code spacing / divisor}. */
    public static q.e1_2 sizedBox(float spacing, float divisor, m0.c_2 alignment, w.f0_2 composer, int changed) {
        // For example, sizedBox(32, 2.0F, ...) gives a spacing of 16.
        return q.c1_2.a(q.h_2.g(spacing / divisor), alignment, composer, changed);
    }

    /**
     * Stores the boxed int through setter, then runs apply on applyComposer. The order matters
     * because apply follows the stored value.
     */
    public static void setInt(int value, w.f0_2 composer, m1.f_2 setter, w.f0_2 applyComposer, m1.e_2 apply) {
        w.q_2.C(setter, value, composer);
        w.q_2.y(applyComposer, apply);
    }

    /**
     * Closes three groups in order first, second, third. Each flag must match the kind of group
     * being closed.
     */
    public static void endGroup(w.f0_2 composer, boolean first, boolean second, boolean third) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
    }

    public static void setIntAndApply(int value, w.f0_2 composer, m1.f_2 setter, w.f0_2 applyComposer,
            m1.e_2 apply) {
        w.q_2.C(setter, value, composer);
        w.q_2.y(applyComposer, apply);
    }

    /**
     * setIntAndApply for the callers holding the composer and node setters under their readable names: stores
     * the boxed hash through setter, then runs apply on applyComposer.
     */
    public static void updateHash(int hash, runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            runtime.Composer applyComposer, kotlin.jvm.functions.Function1 apply) {
        runtime.Composables.set(setter, hash, composer);
        runtime.Composables.applyUpdate(applyComposer, apply);
    }
}
