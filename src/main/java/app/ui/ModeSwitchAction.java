package app.ui;

import app.pin.AuthViewModel;
import app.playback.ProgramMode;

/** Retry of a failed page: sets the view model's mode to the page's mode again, so it loads anew. */
public final class ModeSwitchAction implements d8.a_2 {
    public final AuthViewModel viewModel;
    public final ProgramMode mode;
    public final int kind;

    public ModeSwitchAction(AuthViewModel viewModel, ProgramMode mode, int kind) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.viewModel.mode.set(this.mode);
        return q7.m_2.a;
    }
}
