/*
 * Pairs a channel's stream address with its live flag as an immutable value compared by both
 * parts.
 */
package app.guide;

import java.util.Objects;

/** The stream address of a channel and whether it is live. */
public final class StreamInfo {
    public final String url;
    public final boolean live;

    public StreamInfo(String url, boolean live) {
        this.url = url;
        this.live = live;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamInfo)) {
            return false;
        }
        StreamInfo that = (StreamInfo) other;
        // Objects.equals lets two null urls match, and the live flags must also agree. hashCode
        // uses the same two fields, so equal values hash alike.
        return Objects.equals(this.url, that.url)
                && this.live == that.live;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, live);
    }

    @Override
    public String toString() {
        return "StreamInfo(url=" + this.url + ", live=" + this.live + ")";
    }
}
