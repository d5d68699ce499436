package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Default value factory of the app's composition locals, chosen by kind. Kind 20 is the current
 * navigation entry (RouteRules.routeFlow): outside a provided screen there is no entry, so null.
 */
public final class UiDefaults implements Function0 {
    public final int kind;

    public UiDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
