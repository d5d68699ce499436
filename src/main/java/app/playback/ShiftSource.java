package app.playback;

/**
 * A live channel played from its timeshift window. Callers read the number as channel or as
 * channelId; both hold the same value.
 */
public final class ShiftSource implements PlaybackSource {
    public final int channel;
    public final int channelId;

    public ShiftSource(int channel) {
        this.channel = channel;
        this.channelId = channel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShiftSource && this.channel == ((ShiftSource) obj).channel;
    }

    public int hashCode() {
        return this.channel;
    }

    public String toString() {
        return "Shift(channel=" + this.channel + ")";
    }
}
