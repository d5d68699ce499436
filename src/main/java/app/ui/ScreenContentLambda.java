/*
 * Calls PlaybackCallbacks.screenContent with four values captured at construction, as a
 * two-argument composable callback that takes a Composer and change flags. caseIndex decides how
 * the flags are used. Index 0 checks them and may skip. Any other index ignores their value and
 * always calls with flags from updateChangedFlags(385).
 */
package app.ui;

import app.pin.AuthViewModel;
import core.Unit;
import functions.ContinuationFunction;
import app.guide.Program2;
import androidx.compose.foundation.layout.BoxScope;
import runtime.Composables;
import runtime.Composer;

public final class ScreenContentLambda implements ContinuationFunction {
    public final int caseIndex;
    public final BoxScope screenState;
    public final AuthViewModel screenData;
    public final ControllerRef handler;
    public final Program2 action;

    /**
     * Fixes caseIndex at 0, the flag-checking path.
     */
    public ScreenContentLambda(final BoxScope screenState, final AuthViewModel screenData, final ControllerRef handler, final Program2 action) {
        this.caseIndex = 0;
        this.screenState = screenState;
        this.screenData = screenData;
        this.handler = handler;
        this.action = action;
    }

    /**
     * flags is not stored, and n becomes caseIndex, so an n of 0 behaves like the first
     * constructor.
     */
    public ScreenContentLambda(final BoxScope screenState, final AuthViewModel screenData, final ControllerRef handler, final Program2 action, final int flags, int n) {
        this.caseIndex = n;
        this.screenState = screenState;
        this.screenData = screenData;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
    switch (caseIndex) {
        case 0: {
            final Composer composer = (Composer)obj;
            final int intValue = (int)obj2;
            // The second argument is false only when bits 0 and 1 of the flags are exactly 2, as
            // with flags 2; the call itself passes 384.
            if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                PlaybackCallbacks.screenContent(this.screenState, this.screenData, this.handler, this.action, composer, 384);
            }
            else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 1: {
            final Composer composer = (Composer)obj;
            ((Integer)obj2).getClass();
            // 385 is 384 with bit 0 set; case 1 and the default case run the same code.
            final int changed = Composables.updateChangedFlags(385);
            PlaybackCallbacks.screenContent(this.screenState, this.screenData, this.handler, this.action, composer, changed);
            break;
        }
        default: {
            final Composer composer = (Composer)obj;
            ((Integer)obj2).getClass();
            final int changed = Composables.updateChangedFlags(385);
            PlaybackCallbacks.screenContent(this.screenState, this.screenData, this.handler, this.action, composer, changed);
            break;
        }
    }
    return Unit.INSTANCE;
    }
}
