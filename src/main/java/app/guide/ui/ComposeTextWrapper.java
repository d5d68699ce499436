/*
 * Draws one of two GuideComposables item composables for a GuideItem and modifier, chosen by
 * variant. Each branch passes a fixed changed value of 1.
 */
package app.guide.ui;

public final class ComposeTextWrapper implements d8.e_2 {
    public final int variant;
    public final GuideItem item;
    public final m0.k_2 modifier;

    /**
     * flags is discarded, so it has no effect on the changed value that f passes.
     */
    public ComposeTextWrapper(GuideItem item, m0.k_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.item = item;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        int current = this.variant;
        w.f0_2 composer = (w.f0_2) composerObj;
        ((Integer) changedObj).intValue();
        // Variants 0 and 1 both draw itemCard; every other value draws itemRow.
        switch (current) {
            case 0:
                GuideComposables.itemCard(this.item, this.modifier, composer, w.q_2.D(1));
                return q7.m_2.a;
            case 1:
                GuideComposables.itemCard(this.item, this.modifier, composer, w.q_2.D(1));
                return q7.m_2.a;
            default:
                GuideComposables.itemRow(this.item, this.modifier, composer, w.q_2.D(1));
                return q7.m_2.a;
        }
    }
}
