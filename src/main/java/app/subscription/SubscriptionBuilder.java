package app.subscription;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.channel.ChannelRef;
import app.player.PlayerHolder;

/** The reads of blocks of several channels, one ChannelEntry per value and channel. */
public final class SubscriptionBuilder extends PlayerHolder {
    public final ArrayList entries = new ArrayList();

    @Override
    public void record(Object value, ChannelRef channel) {
        this.entries.add(new ChannelEntry(value, channel));
    }

    /** Drops repeated entries, keeping the first of each in its place. */
    public void build() {
        LinkedHashSet distinct = new LinkedHashSet(this.entries);
        this.entries.clear();
        this.entries.addAll(distinct);
    }
}
