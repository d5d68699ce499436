package app.ui;

import app.channels.UnlockAction;
import app.guide.Channel;

/**
 * Runs once the account PIN opened a locked adult channel's group (kind 5): the player's unlock
 * action plays the channel again.
 */
public final class PinHandler implements d8.a_2 {
    public final PlayerViewModel viewModel;
    public final String group;
    public final Channel channel;
    public final UnlockAction onUnlocked;
    public final int kind;

    public PinHandler(PlayerViewModel viewModel, String group, Channel channel, UnlockAction onUnlocked, int kind) {
        this.viewModel = viewModel;
        this.group = group;
        this.channel = channel;
        this.onUnlocked = onUnlocked;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        onUnlocked.b();
        return kotlin.Unit.INSTANCE;
    }
}
