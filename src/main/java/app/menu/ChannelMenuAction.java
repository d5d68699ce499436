package app.menu;

import app.pin.AuthViewModel;
import app.playback.Navigator;
import app.playback.RecordingsRoute;
import kotlin.jvm.functions.Function0;

/**
 * An action of the channel options menu on channelNumber: kind 1 adds the channel to or removes it from the
 * favourites, kind 2 opens the channel's recorded programmes.
 */
public final class ChannelMenuAction implements Function0 {
    public final AuthViewModel app;
    public final int channelNumber;
    public final int kind;

    public ChannelMenuAction(AuthViewModel app, int channelNumber, int kind) {
        this.app = app;
        this.channelNumber = channelNumber;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            app.toggleFavorite(channelNumber);
        } else {
            Navigator.navigate(app.navigator, new RecordingsRoute(channelNumber), false, null, 14);
        }
        return kotlin.Unit.INSTANCE;
    }
}
