/*
 * Draws AppHelpersKt.recordingBadge for a recording with a color and a modifier.
 */
package app.guide.ui;

import app.util.AppHelpersKt;
import app.guide.Recording;

public final class ComposeIconWrapper implements d8.e_2 {
    public final Recording recording;
    public final long color;
    public final m0.k_2 modifier;

    public ComposeIconWrapper(Recording recording, long color, m0.k_2 modifier, int flags) {
        this.recording = recording;
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // The changed value is the constant 49. The constructor's flags argument is never stored,
        // so it has no effect here.
        AppHelpersKt.recordingBadge(this.recording, this.color, this.modifier, (w.f0_2) composerObj, w.q_2.D(49));
        return q7.m_2.a;
    }
}
