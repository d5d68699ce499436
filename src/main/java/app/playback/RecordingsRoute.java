/*
 * Route to one channel's recordings screen, named "recordings". Two routes are equal exactly when
 * their channel numbers match.
 */
package app.playback;

/**
 * Recorded programmes ("Programas gravados") of one channel, by number.
 */
public final class RecordingsRoute implements Route {

    public final int channel;

    public RecordingsRoute(int channel) {
        super();
        this.channel = channel;
    }

    @Override
    public String name() {
        return "recordings";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RecordingsRoute && this.channel == ((RecordingsRoute) obj).channel;
    }

    public int hashCode() {
        // The channel number itself is the hash, so equal routes hash alike; for example, channel
        // 12 hashes to 12.
        return this.channel;
    }

    public String toString() {
        return "Recordings(channel=" + this.channel + ")";
    }
}
