package app.ui;

import app.pin.AuthViewModel;

/**
 * Dispose handler of the DisposableEffect that registered a listener on the view model
 * (LambdaHandler kind 3): on disposal the view model's listener slot is cleared again.
 */
public final class ScreenNavigation implements w.z_2 {
    public final AuthViewModel viewModel;
    public final int kind;

    public ScreenNavigation(AuthViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void a() {
        this.viewModel.registerListener(null);
    }
}
