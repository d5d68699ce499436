package app.ui;

import app.channels.ChannelOptionsView;
import app.keyboard.ChannelOptionsKt;
import app.pin.AuthViewModel;
import app.settings.LogoStyle;

/**
 * Restart of a channel-options composable, picked by kind: 4 replays reportReasonsBody(app, channelNumber,
 * view), 5 replays showChannelInfo(view, logoStyle).
 */
public final class ScopeBlock implements d8.e_2 {
    public final int kind;
    public final int changed;
    public final Object app;
    public final int channelNumber;
    public final ChannelOptionsView view;
    public final Object logoStyle;

    public ScopeBlock(int changed, int kind, ChannelOptionsView view, LogoStyle logoStyle) {
        this.kind = kind;
        this.changed = changed;
        this.app = null;
        this.channelNumber = 0;
        this.view = view;
        this.logoStyle = logoStyle;
    }

    public ScopeBlock(AuthViewModel app, int channelNumber, ChannelOptionsView view, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.app = app;
        this.channelNumber = channelNumber;
        this.view = view;
        this.logoStyle = null;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        w.f0_2 composer = (w.f0_2) composerArg;
        int flags = w.q_2.D(this.changed | 1);
        if (this.kind == 4) {
            ChannelOptionsKt.reportReasonsBody((AuthViewModel) this.app, this.channelNumber, this.view, composer, flags);
        } else {
            ChannelOptionsKt.showChannelInfo(this.view, (LogoStyle) this.logoStyle, composer, flags);
        }
        return q7.m_2.a;
    }
}
