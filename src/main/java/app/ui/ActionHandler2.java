/*
 * Renders one of two composables from a single callback. The constructor used fixes kind, and
 * invoke casts payload back to a String for kind 0 (an option row) or to a UiModifier for kind 1
 * (a guide card indicator). It passes enabled and the composer along and ignores its second
 * argument.
 */
package app.ui;

import functions.ContinuationFunction;
import app.lang.VoidResult;
import app.modifier.UiModifier;
import runtime.Composables;
import runtime.Composer;
import app.cards.GuideCardUi;

public final class ActionHandler2 implements ContinuationFunction {
    public final int kind;
    public final Object payload;
    public final boolean enabled;

    public ActionHandler2(int flags, String str, boolean z) {
        this.kind = 0;
        this.payload = str;
        this.enabled = z;
    }

    public ActionHandler2(boolean z, UiModifier modifier, int flags) {
        this.kind = 1;
        this.enabled = z;
        this.payload = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.payload;
                Composer composer = (Composer) obj;
                // Each child call gets updateChangedFlags(1) as its changed flags, not the
                // incoming changedArg.
                int i = Composables.updateChangedFlags(1);
                PlaybackCallbacks.optionRow(str, this.enabled, composer, i);
                break;
            }
            default: {
                UiModifier modifier = (UiModifier) this.payload;
                Composer composer2 = (Composer) obj;
                int i2 = Composables.updateChangedFlags(1);
                GuideCardUi.indicator(this.enabled, modifier, composer2, i2);
                break;
            }
        }
        return VoidResult.INSTANCE;
    }
}
