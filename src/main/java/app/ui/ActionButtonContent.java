/*
 * Draws the stored text through one of three composables chosen by mode: mode 0 uses PlayLabel,
 * mode 1 uses CaptionText, and any other mode uses HintText. Each gets the composer passed as the
 * first argument.
 */
package app.ui;

import app.guide.ui.GuideComposables;

public final class ActionButtonContent implements d8.e_2 {
    public final int mode;
    public final String text;

    public ActionButtonContent(int i, int mode, String text) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int mode = this.mode;
        w.f0_2 composer = (w.f0_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                {
                    // PlayLabel is passed w.q_2.D(7), while both GuideComposables branches pass
                    // w.q_2.D(1).
                    int changed = w.q_2.D(7);
                    Composable.PlayLabel(this.text, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = w.q_2.D(1);
                    GuideComposables.CaptionText(this.text, composer, changed);
                    break;
                }
            default:
                {
                    int changed = w.q_2.D(1);
                    GuideComposables.HintText(this.text, composer, changed);
                    break;
                }
        }
        return q7.m_2.a;
    }
}
