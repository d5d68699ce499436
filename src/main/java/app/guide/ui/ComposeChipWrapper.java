/*
 * Draws AppHelpersKt.dayLabel for a RecordingDay with the stored modifier and selected flag.
 */
package app.guide.ui;

import app.channels.RecordingDay;
import app.util.AppHelpersKt;

public final class ComposeChipWrapper implements d8.e_2 {
    public final RecordingDay day;
    public final m0.k_2 modifier;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeChipWrapper(RecordingDay day, m0.k_2 modifier, boolean selected, int changedFlags, int defaultFlags) {
        this.day = day;
        this.modifier = modifier;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Bit 0 of changedFlags is set before w.q_2.D. defaultFlags goes through unchanged as the
        // last argument. The unboxed changedObj value is not used.
        AppHelpersKt.dayLabel(this.day, this.modifier, this.selected, (w.f0_2) composerObj, w.q_2.D(this.changedFlags | 1), this.defaultFlags);
        return q7.m_2.a;
    }
}
