/*
 * Calls GuideScreens.PlayRoute with the stored route and catalog whenever f runs with a composer.
 * Variant 0 and every other value make the same call, each passing w.q_2.D(1) as flags.
 */
package app.ui;

import app.pin.AuthViewModel;
import app.playback.VodRoute;

public final class ScreenMessageContent implements d8.e_2 {
    public final int variant;

    public final VodRoute notice;

    public final AuthViewModel catalog;
    
    public ScreenMessageContent(VodRoute message, AuthViewModel catalog, int changedFlags, int variant) {
        this.variant = variant;
        this.notice = message;
        this.catalog = catalog;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int variant = this.variant;
        // Only the first argument is read; the second argument of f is ignored.
        w.f0_2 composer = (w.f0_2) obj;
        switch(variant) {
            case 0: {
                int flags = w.q_2.D(1);
                GuideScreens.PlayRoute(this.notice, this.catalog, composer, flags);
                break;
            }
            default: {
                int flags = w.q_2.D(1);
                GuideScreens.PlayRoute(this.notice, this.catalog, composer, flags);
                break;
            }
        }
        return q7.m_2.a;
    }
}
