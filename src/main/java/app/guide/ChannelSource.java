package app.guide;

/** One source a channel can play from: the number of the channel that carries it. */
public final class ChannelSource {
    public final int channelNumber;

    public ChannelSource(int channelNumber) {
        this.channelNumber = channelNumber;
    }
}
