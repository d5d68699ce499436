package app.playback;

/** The info screen of one channel (its programs), opened instead of playing it. */
public final class ShowChannelAction implements Route {
    public final int channel;

    public ShowChannelAction(int channel) {
        this.channel = channel;
    }

    @Override
    public String name() {
        return "channel";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ShowChannelAction && ((ShowChannelAction) other).channel == channel;
    }

    @Override
    public int hashCode() {
        return channel;
    }

    @Override
    public String toString() {
        return "ShowChannelAction(channel=" + channel + ")";
    }
}
