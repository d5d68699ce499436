/*
 * One-argument function whose behavior is chosen by the constructor that built it. With kind 0 it
 * records the given t_2 both in slots[0] and in the selector's session; with kind 1 it serves as a
 * DisposableEffect body and returns a CleanupTask built from the same selector and slots array.
 */
package app.sync2;

import androidx.compose.runtime.DisposableEffectScope;
import app.ui.CleanupTask;
import k1.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EffectHandlerFunction implements Function1 {

    public final int kind;
    public final FormatSelector controller;
    public final t_2[] slots;

    /**
     * Argument order picks the kind: selector first gives kind 1, the effect body; slots first
     * gives kind 0, the setter.
     */
    public EffectHandlerFunction(FormatSelector formatSelector, t_2[] slots) {
        this.kind = 1;
        this.controller = formatSelector;
        this.slots = slots;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                t_2 dataSource = (t_2) obj;
                Intrinsics.checkNotNullParameter(dataSource, "it");
                // slots must hold at least one element, or this throws
                // ArrayIndexOutOfBoundsException.
                this.slots[0] = dataSource;
                this.controller.session = dataSource;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                FormatSelector formatSelector = this.controller;
                t_2[] slots = this.slots;
                return new CleanupTask(1, formatSelector, slots);
        }
    }

    public EffectHandlerFunction(t_2[] slots, FormatSelector formatSelector) {
        this.kind = 0;
        this.slots = slots;
        this.controller = formatSelector;
    }
}
