/*
 * Immutable snapshot of a scrub: target position, direction, hold flag, three timestamps and a
 * released flag. copy builds a changed snapshot under a bit mask, and equals and hashCode cover
 * all seven fields.
 */
package app.channels;

/** State of a running scrub: target position, direction, hold flag and input timestamps. */
public final class ScrubState {
    /**
     * A double compared with Double.compare in equals, so NaN equals NaN and 0.0 differs from
     * -0.0.
     */
    public final double target;
    public final int dir;
    public final boolean holding;
    public final long pressMs;
    public final long stepMs;
    public final long inputMs;
    public final boolean released;

    public ScrubState(double target, int dir, boolean holding, long pressMs, long stepMs, long inputMs, boolean released) {
        this.target = target;
        this.dir = dir;
        this.holding = holding;
        this.pressMs = pressMs;
        this.stepMs = stepMs;
        this.inputMs = inputMs;
        this.released = released;
    }

    /** Copies the state; each set bit in {@code mask} keeps the matching field of {@code state}. */
    public static ScrubState copy(ScrubState state, double target, boolean holding, long pressMs, long stepMs,
            long inputMs, boolean released, int mask) {
        // Bit values are 1 target, 4 holding, 8 pressMs, 16 stepMs, 32 inputMs and 64 released.
        // For example, mask 126 keeps every field except target, and mask 91 (1+2+8+16+64)
        // replaces only holding and inputMs.
        double newTarget = (mask & 1) != 0 ? state.target : target;
        // dir is always taken from the source state, so bit 2 has no effect; mask 2 therefore
        // replaces every field except dir.
        int dir = state.dir;
        boolean newHolding = (mask & 4) != 0 ? state.holding : holding;
        long newPressMs = (mask & 0x8) != 0 ? state.pressMs : pressMs;
        long newStepMs = (mask & 0x10) != 0 ? state.stepMs : stepMs;
        long newInputMs = (mask & 0x20) != 0 ? state.inputMs : inputMs;
        boolean newReleased = (mask & 0x40) != 0 ? state.released : released;
        return new ScrubState(newTarget, dir, newHolding, newPressMs, newStepMs, newInputMs, newReleased);
    }

    public String toString() {
        return "ScrubState(target=" + this.target + ", dir=" + this.dir + ", holding=" + this.holding + ", pressMs=" + this.pressMs + ", stepMs=" + this.stepMs + ", inputMs=" + this.inputMs + ", released=" + this.released + ")";
    }

    @Override
    public int hashCode() {
        // Longs and the double's bits are folded with (x ^ (x >>> 32)), matching Long.hashCode and
        // Double.hashCode.
        long temp = Double.doubleToLongBits(this.target);
        long bits = temp ^ (temp >>> 32);
        int result = (int) bits;
        result = (31 * result) + this.dir;
        result = (31 * result) + (this.holding ? 1231 : 1237);
        temp = this.pressMs;
        result = (31 * result) + (int) (temp ^ (temp >>> 32));
        temp = this.stepMs;
        result = (31 * result) + (int) (temp ^ (temp >>> 32));
        temp = this.inputMs;
        result = (31 * result) + (int) (temp ^ (temp >>> 32));
        return (31 * result) + (this.released ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrubState)) return false;
        ScrubState state = (ScrubState) other;
        if (Double.compare(this.target, state.target) != 0) return false;
        if (this.dir != state.dir) return false;
        if (this.holding != state.holding) return false;
        if (this.pressMs != state.pressMs) return false;
        if (this.stepMs != state.stepMs) return false;
        if (this.inputMs != state.inputMs) return false;
        if (this.released != state.released) return false;
        return true;
    }
}
