package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Hands a value on to a callback. Built from a state (kind 6: the episode pick, 7: the season pick of the
 * episodes panel) it is a Function1 that calls the callback the state holds now (rememberUpdatedState), so a
 * changed callback needs no rebuild. Built from a callback and a value it is a Function0 that calls the
 * callback with that value (a season row's click).
 */
public final class ValueBinder implements d8.c_2, d8.a_2 {
    public final Object target;
    public final Object value;
    public final int kind;

    public ValueBinder(w.a1_2 current, int kind) {
        this.target = current;
        this.value = null;
        this.kind = kind;
    }

    public ValueBinder(Function1 callback, Object value) {
        this.target = callback;
        this.value = value;
        this.kind = 0;
    }

    @Override
    public final Object a(Object arg) {
        Function1 callback = (Function1) ((w.a1_2) this.target).getValue();
        callback.invoke(arg);
        return q7.m_2.a;
    }

    @Override
    public final Object b() {
        ((Function1) this.target).invoke(this.value);
        return q7.m_2.a;
    }
}
