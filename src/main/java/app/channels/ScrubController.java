package app.channels;

import app.errors.InvalidStateException;
import app.ui.SuspendBlock;
import kotlin.jvm.internal.Intrinsics;

/** Tracks a directional scrub on the seek bar and publishes its target to the UI. */
public final class ScrubController {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final d8.a_2 clock;
    public final d8.a_2 limitsSource;
    public final d8.c_2 stepMapper;        // direction -> base position when no scrub is active
    public final d8.c_2 effectSink;        // receives the clamped target of a jump
    public final w.j1_2 displayValue;      // holds Double? — exposed to Compose
    public ScrubState scrubState;             // null == inactive
    public kotlinx.coroutines.Job pendingJob;
    public long lastTarget;            // clock time of the last release
    public int lastDirection;          // direction of the last released scrub

    public ScrubController(
            kotlinx.coroutines.CoroutineScope scope,
            d8.a_2 clock,
            d8.a_2 limitsSource,
            d8.c_2 stepMapper,
            d8.c_2 effectSink)
    {
        this.scope = scope;
        this.clock = clock;
        this.limitsSource = limitsSource;
        this.stepMapper = stepMapper;
        this.effectSink = effectSink;
        this.displayValue = w.q_2.v(null);
    }

    public final boolean isActive() {
        return this.scrubState != null;
    }

    /** Handles one directional scrub input and keeps the scrub job running. */
    public final void onStep(int velocityTier, boolean tierChanged) {
        ScrubLimits limits = (ScrubLimits) this.limitsSource.b();
        if (limits == null) {
            this.reset();
            return;
        }
        ScrubState next = this.scrubState;
        // Used as the base position only when no scrub is running.
        double step = ((Number) this.stepMapper.a(velocityTier)).doubleValue();
        long now = ((Number) this.clock.b()).longValue();
        computeNext: {
            if (next != null) {
                int dir = next.dir;
                if (velocityTier == dir || tierChanged) {
                    // A changed tier in another direction keeps the running state unchanged.
                    if (velocityTier != dir) {
                        break computeNext;
                    }
                    // The same direction moves the target again only once released or after 700 ms
                    // without input. Mask 2 keeps no field, so all times reset to now.
                    if (!tierChanged && (next.released || now - next.inputMs >= 700L)) {
                        next = ScrubState.copy(next, limits.clamp(
                                velocityTier * 0.16666666666666666D + next.target), false, now, now, now, false, 2);
                        break computeNext;
                    }
                    // A faster repeat only marks holding and records the input time. Mask 91 keeps
                    // target, pressMs, stepMs and released.
                    next = ScrubState.copy(next, 0.0D, true, 0L, 0L, now, false, 91);
                    break computeNext;
                }
            }
            next = new ScrubState(
                    limits.clamp(velocityTier * 0.16666666666666666D + (next != null ? next.target : step)),
                    velocityTier, false, now, now, now, false);
        }
        this.applyState(next, limits);
        kotlinx.coroutines.Job job = this.pendingJob;
        // A new job starts only when pendingJob is null or its b() returns false.
        if (job == null || !job.isActive()) {
            this.pendingJob = n8.h_2.k(this.scope, null, new SuspendBlock(this, null, 5), 3);
        }
    }

    /** Applies a scrub event; returns true when it ends the scrub with a jump. */
    public final boolean onEvent(ChannelGroup event, ScrubLimits limits) {
        if (event instanceof Choosing) {
            this.applyState(((Choosing) event).state, limits);
            return false;
        }
        if (event instanceof Jump) {
            Double target;
            double t = ((Jump) event).target;
            ScrubLimits limits2 = (ScrubLimits) this.limitsSource.b();
            if (limits2 != null) {
                target = Double.valueOf(limits2.clamp(t));
            } else {
                target = null;
            }
            this.reset();
            if (target != null) {
                this.effectSink.a(target);
            }
            return true;
        }
        throw new InvalidStateException(0);
    }

    /** Remembers the direction and time of an unreleased scrub, then ends it. */
    public final void onRelease() {
        // Only an unreleased scrub records its direction and release time.
        if (this.scrubState != null && !this.scrubState.released) {
            this.lastDirection = this.scrubState.dir;
            this.lastTarget = ((Number) this.clock.b()).longValue();
        }
        this.reset();
    }

    /** Clears the scrub state and cancels the scrub job. */
    public final void reset() {
        this.scrubState = null;
        // Writes null only when a value is shown, avoiding a redundant state write.
        if ((Double) this.displayValue.getValue() != null) {
            this.displayValue.setValue(null);
        }
        kotlinx.coroutines.Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
    }

    /** Stores the state, clamped to the limits, and publishes its target. */
    public final void applyState(ScrubState state, ScrubLimits limits) {
        // With null limits the state is stored unclamped.
        if (limits != null) {
            Intrinsics.checkNotNullParameter(state, "s");
            double clamped = limits.clamp(state.target);
            if (clamped != state.target) {
                // Mask 126 keeps every field but target, which takes the clamped value.
                state = ScrubState.copy(state, clamped, false, 0L, 0L, 0L, false, 126);
            }
        }
        this.scrubState = state;
        Double value = (Double) this.displayValue.getValue();
        // Skips publishing when the shown value already equals the target.
        if (value != null && value.doubleValue() == state.target) {
            return;
        }
        this.displayValue.setValue(state.target);
    }
}
