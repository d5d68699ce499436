/*
 * Ties a FocusEngine to an insertion-ordered LinkedHashSet of listeners and to an active flag held
 * in a j1_2, which isActive reads back as a Boolean.
 */
package app.animation;

import java.util.LinkedHashSet;

import w.j1_2;

public final class FocusNodeState {
    public final FocusEngine engine;
    public final LinkedHashSet listeners;
    public final j1_2 activeState;

    public FocusNodeState(FocusEngine engine, boolean active) {
        e8.j_2.e(engine, "engine");
        this.engine = engine;
        this.listeners = new LinkedHashSet();
        this.activeState = w.q_2.v(active);
    }

    public final boolean isActive() {
        return ((Boolean) this.activeState.getValue()).booleanValue();
    }
}
