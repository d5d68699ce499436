package app.ui;

import app.channels.ScrubController;
import app.channels.ScrubLimits;
import app.channels.ScrubState;
import app.channels.VodState;

/**
 * Select pressed while scrubbing: the scrub ends at its current target (clamped to the limits),
 * the player seeks there and playback resumes. kind is the R8 merge index of the lambda.
 */
public final class ScrubStateLambda implements d8.a_2 {
    public final int kind;
    public final ScrubController session;
    public final runtime.MutableState state;

    public ScrubStateLambda(int kind, ScrubController session, runtime.MutableState state) {
        this.kind = kind;
        this.session = session;
        this.state = state;
    }

    @Override
    public final Object b() {
        ScrubController session = this.session;
        ScrubState current = session.scrubState;
        if (current != null) {
            ScrubLimits limits = (ScrubLimits) session.limitsSource.b();
            Double target = limits != null ? limits.clamp(current.target) : null;
            session.reset();
            if (target != null) {
                session.effectSink.a(target);
            }
        }
        VodState vodState = (VodState) this.state.getValue();
        if (vodState.paused) {
            // Mask 0xF6 keeps every field except paused.
            this.state.setValue(VodState.copy(vodState, 0.0, 0.0, false, false, null, 0, 0xF6));
        }
        return kotlin.Unit.INSTANCE;
    }
}
