package app.channels;

import app.guide.StreamItem;
import app.guide.StreamSource;

/** Turns the items of a provider's listing into channel list entries. */
public final class ChannelEntries {
    public static final ChannelEntries INSTANCE = new ChannelEntries();

    private ChannelEntries() {
    }

    /** The entry the source lists the item as, or null when the source gives none for it. */
    public static ChannelEntry from(StreamItem item, StreamSource source) {
        return source.entryFor(item);
    }
}
