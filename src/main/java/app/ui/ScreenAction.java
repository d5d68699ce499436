package app.ui;

import app.pin.AuthViewModel;

/**
 * A bound reference to a no-argument member of the view model, chosen by kind (the R8 merge index):
 * kind 3 is AuthViewModel::networkSettings, the error screen's second button.
 */
public final class ScreenAction extends e8.h_2 implements d8.a_2 {
    public final int kind;

    public ScreenAction(int kind, AuthViewModel viewModel) {
        super(0, viewModel, AuthViewModel.class, "networkSettings", "networkSettings()V", 0, 0);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return PropertyAdapter.call(this, new Object[0]);
    }
}
