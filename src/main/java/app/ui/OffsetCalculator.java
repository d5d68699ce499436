/*
 * Computes an offset whose x grows with the current position minus a stored amount and whose y is
 * fixed.
 */
package app.ui;

import app.playback.PositionState;
import d8.c_2;
import e8.j_2;
import h2.i_2;

public final class OffsetCalculator implements c_2 {
    public final PositionState positionState;
    public final int offsetDp;

    public OffsetCalculator(PositionState positionState, int i) {
        this.positionState = positionState;
        this.offsetDp = i;
    }

    @Override
    public final Object a(Object obj) {
        h2.c_2 density = (h2.c_2) obj;
        j_2.e(density, "$this$offset");
        // x in the high 32 bits, y in the low 32 bits
        return new i_2(((density.C(((((this.positionState.getPosition() - this.offsetDp) * 10) + 299)) / 2.0f) & 4294967295L) << 32) | (density.C(56 / 2.0f) & 4294967295L));
    }
}
