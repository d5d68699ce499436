package app.widgets;

import functions.Callback0;

/**
 * The widgets' capture-free actions, by kind. Kind 6 is the PIN dialog's default cancel, which does nothing
 * (the dialog is closed by whoever shows it).
 */
public final class WidgetAction implements Callback0 {
    public final int kind;

    public WidgetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
