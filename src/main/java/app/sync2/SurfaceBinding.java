/*
 * Ties one node's window area to a shared FormatSelector host: D adds the node's Candidate to
 * host.candidates, F removes it, i records the node's on-screen bounds as a HoleRect, and g draws
 * around those bounds while enabled. D, F and a changed rect each end with host.selectBestFormat,
 * so the host re-chooses whenever candidates or bounds change. Removing the last candidate posts
 * host.handler after host.timeoutMs on the main handler; a later D cancels it.
 */
package app.sync2;

import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;

import app.media.Strings;

public final class SurfaceBinding extends m0.j_2 implements m1.n_2, m1.o_2 {
    public final FormatSelector host;
    public boolean enabled;
    public final Candidate windowState;

    public SurfaceBinding(FormatSelector host, boolean enabled) {
        super();
        e8.j_2.e(host, "host");
        this.host = host;
        this.enabled = enabled;
        this.windowState = new Candidate();
    }

    @Override
    public final void D() {
        FormatSelector host = this.host;
        Candidate node = this.windowState;
        final boolean active = this.enabled;
        ArrayList candidates = host.candidates;

        // A second D without an F in between returns here, keeping the original stamps.
        if (candidates.contains(node)) {
            return;
        }
        // Stamps come from a per-host counter, not the clock, so each attach gets a strictly
        // larger createdAtMs; updatedAtMs is set only for an enabled node.
        final long changedAt = host.lastUpdateMs + 1L;
        host.lastUpdateMs = changedAt;
        node.createdAtMs = changedAt;
        node.selected = active;
        if (active) {
            node.updatedAtMs = changedAt;
        }
        candidates.add(node);
        SurfaceRelease callback = host.handler;

        e8.j_2.e(callback, "r");

        Handler mainHandler = (Handler) DefaultPolicy.mainHandler.getValue();
        mainHandler.removeCallbacks(callback);

        Surface surface = host.surface;
        // The surface goes to firstBuffer only when it differs from the one already pending, so
        // repeat attaches do not call setSurface again.
        if (surface != null && !candidates.isEmpty() && host.pendingSurface != surface) {
            host.firstBuffer.setSurface(surface);
            host.pendingSurface = surface;
        }

        host.selectBestFormat();
    }

    @Override
    public final void F() {
        FormatSelector host = this.host;
        Candidate node = this.windowState;
        ArrayList candidates = host.candidates;

        if (!candidates.remove(node)) {
            return;
        }

        // Only the removal that empties the list posts the delayed host.handler.
        if (candidates.isEmpty()) {
            SurfaceRelease callback = host.handler;
            long timeoutMs = host.timeoutMs;

            e8.j_2.e(callback, "r");

            Handler mainHandler = (Handler) DefaultPolicy.mainHandler.getValue();
            mainHandler.postDelayed(callback, timeoutMs);
        }

        host.selectBestFormat();
    }

    @Override
    public final void g(m1.m0_2 scope) {
        if (enabled) {
            // Four bands cover everything around the node's bounds
            v0.b_2 canvas = scope.k;
            float width = Float.intBitsToFloat((int) (canvas.l.r() >> 32));
            float height = Float.intBitsToFloat((int) (canvas.l.r() & 0xffffffffL));
            long color = t0.s_2.b;
            // Points and sizes pack x as float bits in the high 32 bits and y in the low; for a
            // 1920x1080 area the top band covers x from -100000 to 101920 and y from -100000 to 0,
            // and the side bands span the area's height.
            long farTopLeft = (long) Float.floatToRawIntBits(-100000.0F) << 32
                    | Float.floatToRawIntBits(-100000.0F) & 0xffffffffL;
            float bandWidth = width + 200000.0F;
            Strings.drawRect(scope, color, farTopLeft,
                    (long) Float.floatToRawIntBits(bandWidth) << 32 | Float.floatToRawIntBits(100000.0F) & 0xffffffffL, 120);
            Strings.drawRect(scope, color,
                    (long) Float.floatToRawIntBits(-100000.0F) << 32
                    | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(bandWidth) << 32 | Float.floatToRawIntBits(100000.0F) & 0xffffffffL, 120);
            Strings.drawRect(scope, color,
                    (long) Float.floatToRawIntBits(-100000.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(100000.0F) << 32
                    | Float.floatToRawIntBits(height) & 0xffffffffL, 120);
            Strings.drawRect(scope, color,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(100000.0F) << 32
                    | Float.floatToRawIntBits(height) & 0xffffffffL, 120);
            Strings.drawRect(scope, color, 0L, 0L, 62);
        }
        // scope.c() runs whether or not the node is enabled.
        scope.c();
    }

    @Override
    public void v() {
    }

    @Override
    public void i(m1.m1_2 coordinates) {
        FormatSelector host = this.host;
        e8.j_2.e(host, "<this>");

        long size = coordinates.m;
        // coordinates.m holds integer width and height in its two halves; each is widened to float
        // and repacked so it can be mapped like a point.
        long sizeOffset = (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL;
        k1.t_2 session = host.session;
        // The host session maps the corners only when it exists and its G() returns true;
        // otherwise coordinates maps them itself.
        if (session == null || !session.G()) {
            session = null;
        }

        long topLeft = session != null ? session.V(coordinates, 0L) : coordinates.M(0L);
        long bottomRight = session != null ? session.V(coordinates, sizeOffset) : coordinates.M(sizeOffset);

        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float right = Float.intBitsToFloat((int) (bottomRight >> 32));
        float bottom = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        // min and max normalize the corners, so a mapping that flips an axis still gives ordered
        // edges: corners (300, 50) and (100, 250) become 100, 50, 300, 250 before g8.a_2.S.
        HoleRect rect = new HoleRect(g8.a_2.S(Math.min(left, right)),
            g8.a_2.S(Math.min(top, bottom)),
            g8.a_2.S(Math.max(left, right)),
            g8.a_2.S(Math.max(top, bottom)));
        Candidate candidate = this.windowState;
        // An unchanged rect returns early, so selectBestFormat runs only when the bounds move or
        // resize.
        if (e8.j_2.a(candidate.format, rect)) {
            return;
        }

        candidate.format = rect;
        host.selectBestFormat();
    }
}
