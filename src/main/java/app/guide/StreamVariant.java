package app.guide;

import java.util.Objects;

/** One quality variant of a channel family: its id, the channel number that plays it and the quality tag (sd, hd, 4k, h265...). */
public final class StreamVariant {
    public final String id;
    public final int channel;
    public final String quality;

    public StreamVariant(String id, int channel, String quality) {
        this.id = id;
        this.channel = channel;
        this.quality = quality;
    }

    /** The channel number that plays this variant. */
    public int number() {
        return channel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamVariant)) {
            return false;
        }
        StreamVariant that = (StreamVariant) other;
        return Objects.equals(this.id, that.id)
                && this.channel == that.channel
                && Objects.equals(this.quality, that.quality);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, channel, quality);
    }

    @Override
    public String toString() {
        return "StreamVariant(id=" + this.id + ", channel=" + this.channel + ", quality=" + this.quality + ")";
    }
}
