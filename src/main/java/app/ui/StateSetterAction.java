/*
 * A zero-argument action that writes enabledState into the first slot of the shared enabled array.
 * Only when hasFocus is true does it also set currentTile to isFullyFocused and parent to true.
 */
package app.ui;

import app.animation.AnimatedFloat;
import app.ds.DsColors;
import app.guide.ui.PinState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final AnimatedFloat[] enabled;
    public final AnimatedFloat enabledState;
    public final boolean hasFocus;
    public final PinState isFullyFocused;
    public final w.a1_2 currentTile;
    public final w.a1_2 parent;

    public StateSetterAction(AnimatedFloat[] enabled, AnimatedFloat enabledState, boolean hasFocus, PinState isFullyFocused, DsColors colors, w.a1_2 currentTile, w.a1_2 parent) {
        this.enabled = enabled;
        this.enabledState = enabledState;
        this.hasFocus = hasFocus;
        this.isFullyFocused = isFullyFocused;
        this.currentTile = currentTile;
        this.parent = parent;
    }

    @Override
    public final Object invoke() {
        // The slot is written on every call whatever hasFocus is, so enabled must have at least
        // one element.
        this.enabled[0] = this.enabledState;
        if (this.hasFocus) {
            this.currentTile.setValue(this.isFullyFocused);
            this.parent.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
