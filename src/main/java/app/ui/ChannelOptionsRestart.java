package app.ui;

import app.keyboard.ChannelOptionsKt;
import app.pin.AuthViewModel;
import app.playback.ChannelOptions;

/**
 * Recomposes ChannelOptionsKt.showChannelOptions with the captured arguments. variant tells the exit it was
 * registered from (0: no view was built, 1: the dialog); both replay the same call.
 */
public final class ChannelOptionsRestart implements d8.e_2 {
    public final AuthViewModel app;
    public final ChannelOptions overlay;
    public final int changed;
    public final int variant;

    public ChannelOptionsRestart(AuthViewModel app, ChannelOptions overlay, int changed, int variant) {
        this.app = app;
        this.overlay = overlay;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ChannelOptionsKt.showChannelOptions(this.app, this.overlay, (w.f0_2) composer, w.q_2.D(this.changed | 1));
        return q7.m_2.a;
    }
}
