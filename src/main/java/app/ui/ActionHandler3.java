/*
 * Renders one of two composables for the controller, with the composer taken from the first
 * argument, and chooses by step. Both calls get flags from w.q_2.D(1), and the callback returns
 * q7.m_2.a.
 */
package app.ui;

import app.guide.ui.GuideComposables;
import w.f0_2;

public final class ActionHandler3 implements d8.e_2 {
    public final m0.k_2 controller;
    public final int step;

    public ActionHandler3(m0.k_2 controller, int i, int step) {
        this.step = step;
        this.controller = controller;
    }

    @Override
    public Object f(Object p0, Object p1) {
        f0_2 composer = (f0_2) p0;

        int step = this.step;
        // Only step 0 draws the reconnecting badge. Any other value, negative ones included, draws
        // the replay button.
        if (step == 0) {
            int changedFlags = w.q_2.D(1);
            m0.k_2 controller = this.controller;
            GuideScreens.ReconnectingBadge(controller, composer, changedFlags);
        } else {
            int changedFlags = w.q_2.D(1);
            m0.k_2 controller = this.controller;
            GuideComposables.ReplayButton(controller, composer, changedFlags);
        }

        return q7.m_2.a;
    }
}
