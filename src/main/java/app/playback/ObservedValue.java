/*
 * Wraps another state holder: reads go straight to it, and each write is stored first and then
 * reported to the listener, so the listener runs when getValue already returns the new value.
 */
package app.playback;

import app.ui.ValueListener;

/** State that passes every written value on to a listener. */
public final class ObservedValue extends ToggleState implements w.j1_2 {
    public final w.j1_2 state;
    public final ValueListener listener;

    public ObservedValue(w.j1_2 state, ValueListener listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
        listener.onValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1 component2() {
        // The setter returned for destructuring goes through setValue, so writes made through it
        // also reach the listener.
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
