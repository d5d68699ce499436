package channels;

import java.util.List;

/** One channel of the episode rail: its number and the episodes it offers, possibly none. */
public final class ChannelSlot {
    public final int number;
    public final List items;

    public ChannelSlot(int number, List items) {
        this.number = number;
        this.items = items;
    }
}
