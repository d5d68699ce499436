/*
 * Restart block that re-runs the channel options body with the arguments captured at the last
 * composition, so the body can be composed again on its own.
 */
package app.ui;

import app.channels.ChannelOptionsView;
import app.keyboard.ChannelOptionsKt;
import app.pin.AuthViewModel;
import kotlin.jvm.functions.Function0;

/** Recomposes ChannelOptionsKt.channelOptionsBody with the captured arguments. */
public final class OptionsRestartBlock implements d8.e_2 {
    public final AuthViewModel app;
    public final int channelNumber;
    public final ChannelOptionsView view;
    public final Function0 onReport;
    public final int changed;

    public OptionsRestartBlock(AuthViewModel app, int channelNumber, ChannelOptionsView view, Function0 onReport, int changed) {
        this.app = app;
        this.channelNumber = channelNumber;
        this.view = view;
        this.onReport = onReport;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The captured change flags get their low bit set before D converts them, and the call
        // passes them on.
        ChannelOptionsKt.channelOptionsBody(this.app, this.channelNumber, this.view, this.onReport, (w.f0_2) composer,
                w.q_2.D(this.changed | 1));
        return q7.m_2.a;
    }
}
