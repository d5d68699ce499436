package app.channels;

import java.util.Objects;

/** One entry of a channel list: its id and the name shown for it. */
public final class ChannelEntry {
    public final String id;
    public final String name;

    public ChannelEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelEntry)) {
            return false;
        }
        ChannelEntry e = (ChannelEntry) other;
        return Objects.equals(id, e.id) && Objects.equals(name, e.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
