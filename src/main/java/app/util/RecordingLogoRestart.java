package app.util;

import app.guide.Recording;
import app.pin.AuthViewModel;

/**
 * Restart lambda of AppHelpersKt.RecordingLogo: recomposes it with the same arguments, the caller's
 * changed flags plus the force bit, and the same defaults.
 */
public final class RecordingLogoRestart implements d8.e_2 {
    public final AuthViewModel app;
    public final Recording recording;
    public final int width;
    public final int height;
    public final m0.k_2 modifier;
    public final boolean showBadge;
    public final boolean rounded;
    public final float logoScale;
    public final int changed;
    public final int defaults;

    public RecordingLogoRestart(AuthViewModel app, Recording recording, int width, int height, m0.k_2 modifier, boolean showBadge, boolean rounded, float logoScale, int changed, int defaults) {
        this.app = app;
        this.recording = recording;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.showBadge = showBadge;
        this.rounded = rounded;
        this.logoScale = logoScale;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedObj) {
        AppHelpersKt.RecordingLogo(this.app, this.recording, this.width, this.height, this.modifier, this.showBadge, this.rounded, this.logoScale, (w.f0_2) composer, w.q_2.D(this.changed | 1), this.defaults);
        return q7.m_2.a;
    }
}
