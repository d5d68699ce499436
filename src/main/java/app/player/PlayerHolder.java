package app.player;

import app.channel.ChannelFilter;
import app.channel.ChannelRef;
import functions.Callback1;

/**
 * Records which values a watched block reads, under the channel the block runs for
 * (UpdateStateHolder.runAndWatch): observerFor gives the read observer, beginWatch and endWatch
 * bracket the block.
 */
public abstract class PlayerHolder {

    /** The channel whose block runs now; null between blocks. */
    public ChannelFilter watching;

    /** The read observer for a block of filter: every value it reads is recorded under filter. */
    public Callback1 observerFor(ChannelFilter filter) {
        return value -> {
            record(value, filter);
            return kotlin.Unit.INSTANCE;
        };
    }

    public void beginWatch(ChannelFilter filter) {
        this.watching = filter;
    }

    public void endWatch() {
        this.watching = null;
    }

    /** Records that a block of channel read value. */
    public abstract void record(Object value, ChannelRef channel);
}
