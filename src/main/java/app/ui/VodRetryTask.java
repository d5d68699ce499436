package app.ui;

import app.pin.AuthViewModel;
import app.playback.PlayerSession;
import app.playback.VodRoute;
import app.playback.VodSource;

/**
 * The VOD player's retry: the session opens the title again, at the minute of resume (the active route of the
 * same title) or from the start without one.
 */
public final class VodRetryTask implements d8.a_2 {
    public final VodRoute resume;
    public final PlayerSession session;
    public final AuthViewModel app;
    public final String key;

    public VodRetryTask(VodRoute resume, PlayerSession session, AuthViewModel app, String key) {
        this.resume = resume;
        this.session = session;
        this.app = app;
        this.key = key;
    }

    @Override
    public final Object b() {
        PlayerScreenNamesKt.open(session, new VodSource(key), resume != null ? resume.startMin : 0.0);
        return q7.m_2.a;
    }
}
