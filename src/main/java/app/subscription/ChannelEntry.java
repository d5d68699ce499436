/*
 * Pairs a read value with its channel under value equality, either part possibly null, so
 * SubscriptionBuilder.build can fold equal reads into one through a LinkedHashSet.
 */
package app.subscription;

import java.util.Objects;

import app.channel.ChannelRef;

/** One recorded read: the value and the channel whose block read it. */
public final class ChannelEntry {
    public final Object value;
    public final ChannelRef channel;

    public ChannelEntry(Object value, ChannelRef channel) {
        this.value = value;
        this.channel = channel;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ChannelEntry && Objects.equals(this.value, ((ChannelEntry) other).value)
                && Objects.equals(this.channel, ((ChannelEntry) other).channel);
    }

    @Override
    public int hashCode() {
        // Computes value hash times 31 plus channel hash, a null part counting as 0, so equal
        // pairs hash alike as equals requires.
        return Objects.hashCode(this.value) * 31 + Objects.hashCode(this.channel);
    }

    @Override
    public String toString() {
        return "ChannelEntry(value=" + this.value + ", channel=" + this.channel + ")";
    }
}
