package app.animation;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Undoes a request's registration (RequestEffect) when it leaves the composition: it leaves its group's
 * listeners and the engine's requests, where it still stands under its id.
 */
public final class PortMapper implements DisposableEffectResult {
    public final FocusNodeState parent;
    public final Request request;
    public final FocusEngine host;

    public PortMapper(FocusNodeState parent, Request request, FocusEngine host) {
        this.parent = parent;
        this.request = request;
        this.host = host;
    }

    @Override
    public void dispose() {
        if (parent != null) {
            parent.listeners.remove(request);
            parent.engine.detach(request);
        } else {
            host.detach(request);
        }
    }
}
