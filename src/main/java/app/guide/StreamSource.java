package app.guide;

import app.channels.ChannelEntry;

/** The provider listing a StreamItem came from. */
public interface StreamSource {
    /** The channel list entry this listing gives for the item (its id and shown name), or null when it gives none. */
    ChannelEntry entryFor(StreamItem item);
}
