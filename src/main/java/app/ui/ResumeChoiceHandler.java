package app.ui;

import app.playback.TvSessionViewModel;

/**
 * The button handler of the resume-or-restart dialog (ResumeDialogAction, kind 3): the dialog closes, then
 * "resume" plays the title in key.l from its saved position and "start" plays it from the beginning; any
 * other button only closes the dialog.
 */
public final class ResumeChoiceHandler implements functions.Callback1 {
    public final int kind;
    public final TvSessionViewModel viewModel;
    public final e8.s_2 key;

    public ResumeChoiceHandler(int kind, TvSessionViewModel viewModel, e8.s_2 key) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public Object invoke(Object button) {
        TvSessionViewModel model = this.viewModel;
        model.clearOverlay();
        model.focusedDialog.setValue(null);
        if ("resume".equals(button)) {
            model.playVod((String) this.key.l, false);
        } else if ("start".equals(button)) {
            model.playVod((String) this.key.l, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
