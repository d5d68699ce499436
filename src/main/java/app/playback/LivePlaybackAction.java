package app.playback;

import app.guide.Program2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Plays a program that is still on air from the given offset: opens the player screen of its
 * channel in restart mode, replacing a player screen that is already current.
 */
public final class LivePlaybackAction implements Function0<Unit> {
    public final TvSessionViewModel viewModel;
    public final Program2 program;
    public final double position;

    public LivePlaybackAction(TvSessionViewModel viewModel, Program2 program, double position) {
        this.viewModel = viewModel;
        this.program = program;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        Navigator navigator = viewModel.navigator;
        Navigator.navigate(navigator, new StreamInfo(program.channel, PlaybackMode.Restart, program.id, position),
                navigator.getCurrent().route instanceof StreamInfo, null, 10);
        return Unit.INSTANCE;
    }
}
