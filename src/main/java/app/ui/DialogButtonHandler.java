package app.ui;

import app.pin.AuthViewModel;

/**
 * The button handler of AuthViewModel's dialogs. Kind 13, the exit dialog: "exit" closes the app,
 * any other button ("stay") only closes the dialog. Kind 14, the provider error: "retry" checks the
 * provider again, "switch" forgets the provider so another can be entered.
 */
public final class DialogButtonHandler implements functions.Callback1 {
    public final AuthViewModel viewModel;
    public final int kind;

    public DialogButtonHandler(AuthViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object button) {
        AuthViewModel model = this.viewModel;
        model.clearOverlay();
        if (this.kind == 13) {
            if ("exit".equals(button)) {
                model.exit();
            }
        } else if ("switch".equals(button)) {
            model.resetProvider();
        } else if ("retry".equals(button)) {
            // Forgetting the last message lets the same error show again if the check fails again.
            model.lastValidPin = null;
            model.verifyProvider(error -> kotlin.Unit.INSTANCE, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
