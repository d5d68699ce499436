package app.ui;

/** Runs the wrapped callback (the retry button of the catalog's failed-load panel). */
public final class CallbackAction implements d8.a_2 {
    public final d8.a_2 callback;
    public final int kind;

    public CallbackAction(d8.a_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.callback.b();
        return q7.m_2.a;
    }
}
