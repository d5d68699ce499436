package app.render;

import app.catalog.TrackGroups;

/**
 * Merges the track groups of its child slots (the way media3's MergingMediaPeriod does): each
 * child that finishes preparing calls UpdateStateHolder.finishSetup, and the last one puts all
 * groups together in trackGroups and tells the listener.
 */
public class RendererHost {
    public final RendererSlot[] renderers;
    public final Listener listener;
    /** Children that have not prepared yet. */
    public int pendingCount;
    /** All children's track groups, in child order; null until every child has prepared. */
    public TrackGroups trackGroups;

    public RendererHost(Listener listener, RendererSlot... renderers) {
        this.listener = listener;
        this.renderers = renderers;
        this.pendingCount = renderers.length;
    }

    public interface Listener {
        /** Every child has prepared and trackGroups is set. */
        void onRendererReady(RendererHost host);

        /** A child asks to continue loading. */
        void onRendererRequest(RendererHost host);
    }
}
