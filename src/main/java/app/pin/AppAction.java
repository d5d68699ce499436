package app.pin;

import kotlin.jvm.functions.Function0;

/** An action of the app's overlays; kind 1 (the "Sair" row of the channel options) closes the open overlay. */
public final class AppAction implements Function0 {
    public final AuthViewModel app;
    public final int kind;

    public AppAction(AuthViewModel app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        app.clearOverlay();
        return kotlin.Unit.INSTANCE;
    }
}
