/*
 * Immutable scrub event that wraps one ScrubState. Its equality, hash and text form all come from
 * that single state, so two events holding equal states compare equal.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

/** Scrub event carrying the state being chosen. */
public final class Choosing implements ChannelGroup {
    public final ScrubState state;

    public Choosing(ScrubState state) {
        // Rejecting null here lets hashCode call state.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public String toString() {
        return "Choosing(state=" + this.state + ")";
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Choosing)) return false;
        Choosing choosing = (Choosing) other;
        if (!Intrinsics.areEqual(this.state, choosing.state)) return false;
        return true;
    }
}
