/*
 * Element that ties a FormatSelector to a shown or hidden state: e builds a SurfaceBinding node
 * from host and shows, and f updates an existing node in place. equals and hashCode cover both
 * fields.
 */
package app.sync2;

final class HoleElement extends m1.c1_2 {
    
    public final FormatSelector host;
    
    public final boolean shows;
    
    
    public HoleElement(final FormatSelector host, final boolean shows) {
        super();
        
        e8.j_2.e(host, "host");
        this.host = host;
        this.shows = shows;
    }
    
    
    @Override
    public final m0.j_2 e() {
        return new SurfaceBinding(host, shows);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof HoleElement)) return false;
        HoleElement that = (HoleElement) other;
        if (!e8.j_2.a(host, that.host)) return false;
        return shows == that.shows;
    }
    
    @Override
    public final void f(final m0.j_2 node) {
        SurfaceBinding binding = (SurfaceBinding) node;
        e8.j_2.e(binding, "node");
        boolean enabled = binding.enabled;
        // f does nothing when the node already has this value.
        if (shows == enabled)
            return;
        binding.enabled = shows;
        FormatSelector selector = binding.host;
        Candidate state = binding.windowState;
        selector.getClass();
        e8.j_2.e(state, "s");
        // Only a real change to the candidate's selected flag reaches the selector. When a
        // candidate is shown, lastUpdateMs is raised by one and stored on it, so a counter at 7
        // stamps it 8, later than any earlier candidate, before selectBestFormat runs.
        if (state.selected != shows) {
            state.selected = shows;
            if (shows) {
                long updatedAt = selector.lastUpdateMs + 1L;
                selector.lastUpdateMs = updatedAt;
                state.updatedAtMs = updatedAt;
            }
            selector.selectBestFormat();
        }
        m1.m_2.h(binding);
    }
    
    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return host.hashCode() * 31 + (shows ? 1231 : 1237);
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HoleElement(host=");
        sb.append(host);
        sb.append(", shows=");
        sb.append(shows);
        sb.append(')');
        return sb.toString();
    }
    
}
