/*
 * Holds the eight values of one showNetworkError call. f casts the composer it is handed and calls
 * showNetworkError with them. The flag word is rebuilt from the captured changed with bit 0 set,
 * not taken from changedArg.
 */
package app.keyboard;

/** Restart lambda of TvComposables.showNetworkError: replays it with the captured arguments. */
public final class NetworkErrorUpdate implements d8.e_2 {
    public final String title;
    public final d8.a_2 onRetry;
    public final d8.a_2 onSettings;
    public final m0.k_2 modifier;
    public final String subtitle;
    public final int contentWidth;
    public final int changed;
    public final int defaults;

    public NetworkErrorUpdate(String title, d8.a_2 onRetry, d8.a_2 onSettings, m0.k_2 modifier, String subtitle,
            int contentWidth, int changed, int defaults) {
        this.title = title;
        this.onRetry = onRetry;
        this.onSettings = onSettings;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.contentWidth = contentWidth;
        this.changed = changed;
        // Forwarded untouched on every replay; only changed is altered.
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The composer goes right after contentWidth, with the flags and defaults trailing, in
        // showNetworkError's parameter order.
        TvComposables.showNetworkError(title, onRetry, onSettings, modifier, subtitle, contentWidth, (w.f0_2) composer,
                w.q_2.D(changed | 1), defaults);
        return q7.m_2.a;
    }
}
