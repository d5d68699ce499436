package app.ui;

import app.channels.UnlockAction;
import app.guide.Channel;

/**
 * The parental PIN dialog's answer for a locked channel (kind 5): the channel's unlock key
 * ("ch:<number>") is recorded, the dialog closes and the player's unlock action plays it.
 */
public final class ParentalPinHandler implements functions.Callback1 {
    public final PlayerViewModel viewModel;
    public final Channel channel;
    public final UnlockAction onUnlocked;
    public final int kind;

    public ParentalPinHandler(PlayerViewModel viewModel, Channel channel, UnlockAction onUnlocked, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.onUnlocked = onUnlocked;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object pin) {
        viewModel.viewModel.getUnlockedKeys().put("ch:" + channel.number, Boolean.TRUE);
        viewModel.viewModel.clearOverlay();
        onUnlocked.b();
        return kotlin.Unit.INSTANCE;
    }
}
