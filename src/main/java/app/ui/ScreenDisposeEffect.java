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
            // Calls a(null) on each job that exists and clears both fields before releasing the
            // component. Any other kind only releases the component.
            case 0: {
                TvSessionViewModel session = this.app;
                kotlinx.coroutines.Job syncJob = session.syncJob;
                if (syncJob != null) {
                    syncJob.cancel(null);
                }
                session.syncJob = null;
                kotlinx.coroutines.Job loginJob = session.loginJob;
                if (loginJob != null) {
                    loginJob.cancel(null);
                }
                session.loginJob = null;
                session.getComponent().release();
                return;
            }
            default:
                this.app.getComponent().release();
                return;
        }
    }
}
