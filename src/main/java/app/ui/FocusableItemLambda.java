/*
 * Composable content for a focusable recording card. When the composer lets the group run, it
 * draws the recording's poster, flagged by whether the captured index falls inside the recording;
 * otherwise it skips to the group's end.
 */
package app.ui;

import app.guide.Recording;
import app.media.util.Intrinsics;
import app.pin.AuthViewModel;
import app.util.AppHelpersKt;

public final class FocusableItemLambda implements kotlin.jvm.functions.Function3 {

    public final AuthViewModel viewModel;
    public final Recording item;
    public final int index;

    public FocusableItemLambda(AuthViewModel playlistVm, Recording item, int index) {
        this.viewModel = playlistVm;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.BoxScope container = (androidx.compose.foundation.layout.BoxScope) p1;
        runtime.Composer composer = (runtime.Composer) p2;
        int flags = (Integer) p3;
        Intrinsics.checkParameter(container, "$this$TvFocusable");
        // The second argument is false only when flags has bit 4 set and bit 0 clear (flags & 0x11
        // == 16); bit 0 is passed separately.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Recording item = this.item;
            boolean inRecording = AppHelpersKt.isPositionInRecording(item, this.index);

            AppHelpersKt.RecordingPoster(this.viewModel, item, 384, 216, null, inRecording, false, 0.0F, composer, 3456, 208);
        } else {
            composer.skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
