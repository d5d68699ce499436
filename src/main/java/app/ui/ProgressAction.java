/*
 * Adapts a two-argument callback f into a call of GuideScreens.ProfileCard with the view model and
 * three strings captured at construction, using the first argument as the composer.
 */
package app.ui;

import app.pin.AuthViewModel;

public final class ProgressAction implements d8.e_2 {
    public final int mode;
    public final AuthViewModel source;
    public final String title;
    public final String subtitle;
    public final String detail;

    /**
     * Only i2 becomes mode; the int i is not stored.
     */
    public ProgressAction(AuthViewModel authViewModel, String str, String str2, String str3, int i, int i2) {
        this.mode = i2;
        this.source = authViewModel;
        this.title = str;
        this.subtitle = str2;
        this.detail = str3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
    w.f0_2 composer = (w.f0_2) obj;
        // Both mode branches render the same card and return q7.m_2.a; obj2 is unboxed but unused.
        switch (mode) {
            case 0:
                ((Integer) obj2).intValue();
        GuideScreens.ProfileCard(source, title, subtitle, detail, composer, w.q_2.D(3457));
        return q7.m_2.a;
            default:
                ((Integer) obj2).intValue();
        GuideScreens.ProfileCard(source, title, subtitle, detail, composer, w.q_2.D(3457));
        return q7.m_2.a;
        }
    }
}
