package app.ui;

import app.keyboard.ChannelOptionsKt;
import app.playback.TvSessionViewModel;
import kotlin.jvm.functions.Function1;

/** Restart of ChannelOptionsKt.focusTargetEffect (kind 20) with the captured arguments. */
public final class RestartBlock implements d8.e_2 {
    public final int changed;
    public final int kind;
    public final TvSessionViewModel app;
    public final Function1 target;

    public RestartBlock(int changed, int kind, TvSessionViewModel app, Function1 target) {
        this.changed = changed;
        this.kind = kind;
        this.app = app;
        this.target = target;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ChannelOptionsKt.focusTargetEffect(this.app, this.target, (w.f0_2) composer, w.q_2.D(this.changed | 1));
        return q7.m_2.a;
    }
}
