package app.ui;

import app.animation.FocusEngine;
import app.channels.ChannelOptionsView;
import app.keyboard.ChannelOptionsKt;
import app.pin.AuthViewModel;
import app.playback.ChannelOptions;

/**
 * The channel-options dialog's content (ChannelOptionsKt.showChannelOptions): the options of the channel, or,
 * once "Reportar problema" was picked (showReasons), the list of report reasons. As a Function0 it is that
 * pick: the reasons list opens and focus goes to its first row (firstReasonKey), which the engine keeps
 * pending until the row is placed.
 */
public final class ChannelDialogBlock implements d8.e_2, d8.a_2 {
    public final ChannelOptions overlay;
    public final FocusEngine focus;
    public final w.a1_2 showReasons;
    public final String firstReasonKey;
    public final AuthViewModel app;
    public final ChannelOptionsView view;

    public ChannelDialogBlock(ChannelOptions overlay, FocusEngine focus, w.a1_2 showReasons, String firstReasonKey,
            AuthViewModel app, ChannelOptionsView view) {
        this.overlay = overlay;
        this.focus = focus;
        this.showReasons = showReasons;
        this.firstReasonKey = firstReasonKey;
        this.app = app;
        this.view = view;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        w.f0_2 composer = (w.f0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            if ((Boolean) this.showReasons.getValue()) {
                composer.a0(-1306117405);
                ChannelOptionsKt.reportReasonsBody(this.app, this.overlay.number, this.view, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1305961322);
                ChannelOptionsKt.channelOptionsBody(this.app, this.overlay.number, this.view, this, composer, 0);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }

    @Override
    public final Object b() {
        this.showReasons.setValue(Boolean.TRUE);
        this.focus.requestFocus(this.firstReasonKey);
        return q7.m_2.a;
    }
}
