/*
 * A callback for the player's aspect button: when invoked, it asks the session view model to show
 * the aspect options for the content key it was built with.
 */
package app.actions;

import app.channels.PlaybackController;
import app.playback.TvSessionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The player's aspect button: opens the proportion options for the channel's content key. */
public final class AspectAction implements Function0 {
    public final PlaybackController controller;
    public final TvSessionViewModel session;
    public final String contentKey;
    public final int kind;

    public AspectAction(PlaybackController controller, TvSessionViewModel session, String contentKey, int kind) {
        this.controller = controller;
        this.session = session;
        this.contentKey = contentKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        session.showAspectOptions(contentKey);
        // Returning Unit.INSTANCE lets Kotlin code call this object as a () -> Unit function.
        return Unit.INSTANCE;
    }
}
