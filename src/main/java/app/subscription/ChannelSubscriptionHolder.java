package app.subscription;

import app.channel.ChannelRef;
import app.player.PlayerHolder;
import coroutine.table.SlotTable;

/**
 * The reads of blocks of one channel. The first value read is kept in single; from the second
 * distinct value on, all of them are kept in table. channel is the channel of the first read;
 * UpdateStateHolder.runAndWatch promotes the holder to a SubscriptionBuilder before a block of
 * another channel runs.
 */
public final class ChannelSubscriptionHolder extends PlayerHolder {
    public ChannelRef channel;
    public Object single;
    public SlotTable table;

    @Override
    public void record(Object value, ChannelRef channel) {
        if (this.channel == null) {
            this.channel = channel;
        }
        if (this.table != null) {
            this.table.add(value);
        } else if (this.single == null || this.single.equals(value)) {
            this.single = value;
        } else {
            SlotTable values = new SlotTable();
            values.add(this.single);
            values.add(value);
            this.table = values;
            this.single = null;
        }
    }

    /** Forgets the channel and every value recorded. */
    public void release() {
        this.channel = null;
        this.single = null;
        this.table = null;
    }
}
