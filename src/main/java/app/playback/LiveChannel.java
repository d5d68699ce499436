/*
 * Playback source for a live channel, identified by its number. Two sources are equal when their
 * numbers match, and the number itself serves as the hash.
 */
package app.playback;

import app.media.Strings;

/**
 * Playback state models
 */
public final class LiveChannel implements PlaybackSource {

    public final int channel;

    public LiveChannel(int channel) {
        this.channel = channel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LiveChannel)) {
            return false;
        } else {
            LiveChannel ch = (LiveChannel) obj;
            return this.channel == ch.channel;
        }
    }

    public int hashCode() {
        // For example, channel 7 hashes to 7, so distinct channels never share a hash.
        return this.channel;
    }

    public String toString() {
        // Renders as Live(channel=N).
        return Strings.wrappedInt(this.channel, "Live(channel=", ")");
    }
}
