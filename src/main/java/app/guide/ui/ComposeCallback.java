/*
 * Holds a PlayerHost, an AuthViewModel and a LiveChannel, and on each f call forwards them with
 * the composer to MediaUtils.render, with flags | 1 passed through w.q_2.D.
 */
package app.guide.ui;

import app.media.util.MediaUtils;
import app.playback.LiveChannel;
import app.player.PlayerHost;
import app.pin.AuthViewModel;

public final class ComposeCallback implements d8.e_2 {
    public final int kind;
    public final PlayerHost host;
    public final AuthViewModel modifier;
    public final LiveChannel measure;
    public final int flags;

    public ComposeCallback(PlayerHost host, AuthViewModel model, LiveChannel channel, int flags, int kind) {
        this.kind = kind;
        this.host = host;
        this.modifier = model;
        this.measure = channel;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // Both kinds make the same call, so kind does not change the result; bit 0 of flags is set
        // either way, e.g. 4 becomes 5.
        switch (this.kind) {
            case 0:
                MediaUtils.render(this.host, this.modifier, this.measure, (w.f0_2) composer, w.q_2.D(this.flags | 1));
                return q7.m_2.a;
            default:
                MediaUtils.render(this.host, this.modifier, this.measure, (w.f0_2) composer, w.q_2.D(this.flags | 1));
                return q7.m_2.a;
        }
    }
}
