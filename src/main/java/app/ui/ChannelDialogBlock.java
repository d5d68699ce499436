package app.ui;

import app.animation.FocusEngine;
import app.channels.ChannelOptionsView;
import app.keyboard.ChannelOptionsKt;
import app.pin.AuthViewModel;
import app.playback.ChannelOptions;

/**
 * The channel-options dialog's content (ChannelOptionsKt.showChannelOptions): the options of the channel, or,
 * once "Reportar problema" was picked (showReasons), the list of report reasons. Its b is that pick (handed to
 * the options as their report callback): the reasons list opens and focus goes to its first row (firstReasonKey),
 * which the engine keeps pending until the row is placed. It is a Function2 only: as a composable lambda's block
 * it must not also be a Function0, whose arity Kotlin's cast to (Composer, Int) -> Any? would read first.
 */
public final class ChannelDialogBlock implements d8.e_2 {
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
                ChannelOptionsKt.channelOptionsBody(this.app, this.overlay.number, this.view, (d8.a_2) this::b, composer, 0);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }

    public final Object b() {
        this.showReasons.setValue(Boolean.TRUE);
        this.focus.requestFocus(this.firstReasonKey);
        return q7.m_2.a;
    }
}
