/*
 * Supplier over one mutable state with two behaviours. Case 0 turns the held string into a
 * "cg:"-prefixed key, and any other case builds scrub limits from the held VOD state.
 */
package app.ui;

import app.channels.ScrubLimits;
import app.channels.VodState;
import app.media.Strings;

public final class KeyedSupplier implements d8.a_2 {
    public final int caseId;
    public final w.a1_2 source;

    public KeyedSupplier(w.a1_2 mutableState, int caseId) {
        this.caseId = caseId;
        this.source = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.caseId) {
            case 0:
                return Strings.prefixedKey("cg:", (String) this.source.getValue());
            default:
                VodState vodState = (VodState) this.source.getValue();
                e8.j_2.e(vodState, "s");
                double durationMin = vodState.durationMin;
                // A zero or negative duration yields null. Otherwise the upper bound is 0.05 below
                // the duration, floored at 0: 30.0 gives 0.0 to 29.95, and 0.03 gives 0.0 to 0.0.
                if (durationMin <= 0.0d) {
                    return null;
                }
                return new ScrubLimits(0.0d, Math.max(0.0d, durationMin - 0.05d));
        }
    }
}
