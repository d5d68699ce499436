package app.ui;

import app.pin.AuthViewModel;

/**
 * Dispose handler of the DisposableEffect that set the sign-in listener on the view model's auth
 * (CatalogActionHandler kind 8): on disposal the listener is cleared again.
 */
public final class ListenerDisposer implements w.z_2 {
    public final AuthViewModel viewModel;
    public final int kind;

    public ListenerDisposer(AuthViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void a() {
        this.viewModel.registerListener(null);
    }
}
