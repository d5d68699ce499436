package app.ui;

import app.guide.Recording;
import app.pin.AuthViewModel;

/** Click on a recording cell (kind 0) or rail card (kind 1): the view model opens the recording. */
public final class RecordingClickAction implements d8.a_2 {
    public final AuthViewModel viewModel;
    public final Recording recording;
    public final int kind;

    public RecordingClickAction(AuthViewModel viewModel, Recording recording, int kind) {
        this.viewModel = viewModel;
        this.recording = recording;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.viewModel.openRecording(this.recording);
        return q7.m_2.a;
    }
}
