package app.ui;

import app.pin.AuthViewModel;
import app.playback.TvSessionViewModel;

public final class ScreenDisposeEffect implements w.z_2 {
    public final int kind;
    public final AuthViewModel app;

    public ScreenDisposeEffect(AuthViewModel app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final void a() {
        switch (kind) {
            // Calls a(null) on each job that exists and clears both fields before clearing the
            // registered sign-in listener. Any other kind only clears the listener.
            case 0: {
                TvSessionViewModel session = this.app;
                kotlinx.coroutines.Job syncJob = session.getPairingJob();
                if (syncJob != null) {
                    syncJob.cancel(null);
                }
                session.setPairingJob(null);
                kotlinx.coroutines.Job loginJob = session.getPairingPollJob();
                if (loginJob != null) {
                    loginJob.cancel(null);
                }
                session.setPairingPollJob(null);
                session.registerListener(null);
                return;
            }
            default:
                this.app.registerListener(null);
                return;
        }
    }
}
