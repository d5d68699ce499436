package app.ui;

import app.animation.FocusEngine;
import app.channels.ChannelListViewModel;
import app.channels.RecordingDay;
import app.guide.Recording;
import app.util.AppHelpersKt;
import java.util.List;

/**
 * The recordings screen's derived day (kind 0): the day of the recordings list whose recording
 * holds focus in the rail (the rail's cards are registered under the recording's key), or null
 * while no recording of the list is focused.
 */
public final class ProgramIndexLambda implements d8.a_2 {
    public final ChannelListViewModel model;
    public final FocusEngine engine;
    public final int kind;

    public ProgramIndexLambda(ChannelListViewModel model, FocusEngine engine, int kind) {
        this.model = model;
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        String focused = this.engine.focusedId();
        if (focused == null) {
            return null;
        }
        for (RecordingDay day : (List<RecordingDay>) this.model.hourHeaders.getValue()) {
            for (Recording recording : (List<Recording>) day.items) {
                if (focused.equals(AppHelpersKt.recordingKey(recording))) {
                    return Integer.valueOf(day.day);
                }
            }
        }
        return null;
    }
}
