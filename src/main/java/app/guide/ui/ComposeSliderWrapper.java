/*
 * Draws AppHelpersKt.RecordingLogo for one recording under an AuthViewModel. The call carries its
 * position among count items, a modifier, enabled and focused flags, and a progress value.
 */
package app.guide.ui;

import app.util.AppHelpersKt;
import app.guide.Recording;
import app.pin.AuthViewModel;

/**
 * Holds every argument for RecordingLogo, and f forwards them in constructor order. The two flag
 * values stay last: changedFlags gets bit 0 set, defaultFlags passes unchanged.
 */
public final class ComposeSliderWrapper implements d8.e_2 {
    public final AuthViewModel state;
    public final Recording recording;
    public final int position;
    public final int count;
    public final m0.k_2 modifier;
    public final boolean enabled;
    public final boolean focused;
    public final float progress;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Values are stored exactly as given. Nothing here checks that position lies within count or
     * that progress is in any range.
     */
    public ComposeSliderWrapper(AuthViewModel state, Recording recording, int position, int count, m0.k_2 modifier, boolean enabled, boolean focused, float progress, int changedFlags, int defaultFlags) {
        this.state = state;
        this.recording = recording;
        this.position = position;
        this.count = count;
        this.modifier = modifier;
        this.enabled = enabled;
        this.focused = focused;
        this.progress = progress;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // composerObj must be a w.f0_2, or the cast throws ClassCastException. changedObj is
        // unboxed, which throws NullPointerException if it is null; its value is otherwise unused.
        AppHelpersKt.RecordingLogo(this.state, this.recording, this.position, this.count, this.modifier, this.enabled, this.focused, this.progress, (w.f0_2) composerObj, w.q_2.D(this.changedFlags | 1), this.defaultFlags);
        return q7.m_2.a;
    }
}
