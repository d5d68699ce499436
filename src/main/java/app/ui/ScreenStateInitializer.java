/*
 * Each time b() runs, installs a fresh pair of actions into a shared ActionHolder: a
 * ClearFieldAction as checker and a PinEntryCallback as handler. Both are built from the same
 * index, focus engine and state holders, so a second run replaces both earlier objects.
 */
package app.ui;

import app.animation.FocusEngine;
import d8.a_2;
import q7.m_2;
import w.a1_2;

public final class ScreenStateInitializer implements a_2 {
    public final ActionHolder holder;
    public final int index;
    public final a_2 callback;
    public final a1_2 inputState;
    public final FocusEngine focusEngine;
    public final a1_2 loadingState;
    public final a1_2 errorState;

    public ScreenStateInitializer(ActionHolder callback7, int i, a_2 callback0, a1_2 mutableState, FocusEngine focusEngine, a1_2 mutableState2, a1_2 mutableState3) {
        this.holder = callback7;
        this.index = i;
        this.callback = callback0;
        this.inputState = mutableState;
        this.focusEngine = focusEngine;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object b() {
        int i = this.index;
        a_2 callback0 = this.callback;
        a1_2 mutableState = this.inputState;
        FocusEngine focusEngine = this.focusEngine;
        a1_2 mutableState2 = this.loadingState;
        a1_2 mutableState3 = this.errorState;
        ClearFieldAction clearFieldAction = new ClearFieldAction(i, callback0, mutableState, focusEngine, mutableState2, mutableState3);
        ActionHolder callback7 = this.holder;
        // Dereferences the holder before either field is written, so a null holder fails before
        // either field is updated.
        callback7.getClass();
        callback7.checker = clearFieldAction;
        // PinEntryCallback takes the loading state before the input state, the reverse of
        // ClearFieldAction's order, so these arguments must not be matched by position.
        callback7.handler = new PinEntryCallback(focusEngine, i, mutableState2, mutableState, mutableState3);
        return m_2.a;
    }
}
