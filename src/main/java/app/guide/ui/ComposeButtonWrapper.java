/*
 * Stores every argument of GuideComposables.programTimeline so the call can be made later with a
 * composer. f passes the fields on in constructor order and returns q7.m_2.a.
 */
package app.guide.ui;

import app.guide.Program2;

public final class ComposeButtonWrapper implements d8.e_2 {
    public final Program2 program;
    public final int start;
    public final int end;
    public final j8.d_2 range;
    public final d8.c_2 onChange;
    public final String label;
    public final d8.a_2 onClick;
    public final float width;
    public final int changedFlags;

    public ComposeButtonWrapper(Program2 program, int start, int end, j8.d_2 range, d8.c_2 onChange, String label, d8.a_2 onClick, float width, int changedFlags) {
        this.program = program;
        this.start = start;
        this.end = end;
        this.range = range;
        this.onChange = onChange;
        this.label = label;
        this.onClick = onClick;
        this.width = width;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // changedFlags is OR'd with 1 before w.q_2.D, so bit 0 is always set; for example 6
        // becomes 7. The unboxed changedObj value is discarded.
        GuideComposables.programTimeline(this.program, this.start, this.end, this.range, this.onChange, this.label, this.onClick, this.width, (w.f0_2) composerObj, w.q_2.D(this.changedFlags | 1));
        return q7.m_2.a;
    }
}
