package app.sync2;

/**
 * Posted by the surface host when its last video area leaves, and cancelled when one comes back
 * within timeoutMs: the surface is handed to the release sink and the host's listener hears that
 * no video area is left.
 */
public final class SurfaceRelease implements Runnable {
    public final int kind;
    public final FormatSelector host;

    public SurfaceRelease(int kind, FormatSelector host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        FormatSelector host = this.host;
        if (!host.candidates.isEmpty()) {
            return;
        }
        android.view.Surface surface = host.pendingSurface;
        if (surface != null) {
            host.pendingSurface = null;
            host.secondBuffer.setSurface(surface);
        }
        host.listener.b();
    }
}
