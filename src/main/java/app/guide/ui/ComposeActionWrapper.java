/*
 * Composable callback that draws one of two recordings composables for a view model and modifier,
 * chosen by variant. Each branch casts the composer to w.f0_2, unboxes the changed integer without
 * using it, passes a changed value of 1 through w.q_2.D, and returns q7.m_2.a.
 */
package app.guide.ui;

import app.channels.ChannelListViewModel;
import app.util.AppHelpersKt;

public final class ComposeActionWrapper implements d8.e_2 {
    public final int variant;
    public final ChannelListViewModel viewModel;
    public final m0.k_2 modifier;

    /**
     * The flags argument is not stored, so it never affects what f passes on.
     */
    public ComposeActionWrapper(ChannelListViewModel viewModel, m0.k_2 modifier, int flags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        int current = this.variant;
        w.f0_2 composer = (w.f0_2) composerObj;
        ((Integer) changedObj).intValue();
        // Variants 0 and 1 both draw recordingsPanel; 2 and every other value draw
        // recordingsScreen.
        switch (current) {
            case 0:
                AppHelpersKt.recordingsPanel(this.viewModel, this.modifier, composer, w.q_2.D(1));
                return q7.m_2.a;
            case 1:
                AppHelpersKt.recordingsPanel(this.viewModel, this.modifier, composer, w.q_2.D(1));
                return q7.m_2.a;
            case 2:
                AppHelpersKt.recordingsScreen(this.viewModel, this.modifier, composer, w.q_2.D(1));
                return q7.m_2.a;
            default:
                AppHelpersKt.recordingsScreen(this.viewModel, this.modifier, composer, w.q_2.D(1));
                return q7.m_2.a;
        }
    }
}
