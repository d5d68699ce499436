/*
 * Keeps the checked value and change flags of one showSettingsBanner call and replays it on f with
 * a new composer.
 */
package app.keyboard;

/** Restart lambda of TvComposables.showSettingsBanner: replays it with the captured arguments. */
public final class SettingsBannerUpdate implements d8.e_2 {
    public final int changed;
    public final boolean checked;

    public SettingsBannerUpdate(int changed, boolean checked) {
        this.changed = changed;
        this.checked = checked;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        // The constructor takes changed first, but the call passes checked first.
        TvComposables.showSettingsBanner(checked, (w.f0_2) composer, w.q_2.D(changed | 1));
        return q7.m_2.a;
    }
}
