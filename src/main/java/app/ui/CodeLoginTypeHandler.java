/*
 * Adapts a one-argument function call into a key-handling step for a code entry form. When called
 * with a string, it passes the focus engine, code length, the three state holders captured at
 * construction and that string to PlaybackCallbacks.handleKey.
 */
package app.ui;

import app.animation.FocusEngine;

public final class CodeLoginTypeHandler extends e8.h_2 implements d8.c_2 {
    public final FocusEngine $focusEngine;
    public final int $codeLength;
    public final w.a1_2 $pinValue$delegate;
    public final w.a1_2 $pinError$delegate;
    public final w.a1_2 $pinFocused$delegate;

    public CodeLoginTypeHandler(FocusEngine focusEngine, int codeLength, w.a1_2 state, w.a1_2 state2, w.a1_2 state3) {
        // The superclass receives arity 1, the name "type" and a signature string that names the
        // target function.
        super(1, e8.i_2.class, "type", "CodeLoginForm$type(Lcom/zalsavan/androidtv/ui/focus/TvFocusEngine;ILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.$focusEngine = focusEngine;
        this.$codeLength = codeLength;
        this.$pinValue$delegate = state;
        this.$pinError$delegate = state2;
        this.$pinFocused$delegate = state3;
    }

    @Override
    public final Object a(Object obj) {
        String text = (String) obj;
        e8.j_2.e(text, "p0");
        PlaybackCallbacks.handleKey(this.$focusEngine, this.$codeLength, this.$pinValue$delegate, this.$pinError$delegate, this.$pinFocused$delegate, text);
        return q7.m_2.a;
    }
}
