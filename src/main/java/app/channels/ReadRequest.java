package app.channels;

import app.guide.Channel;

/**
 * What the player shows over a live channel that is off the air or without internet: the
 * channel, the headline ("Canal fora do ar" or "Sem internet") and the retry line, if any.
 */
public final class ReadRequest {
    public final Channel channel;
    public final String title;
    public final String detail;

    public ReadRequest(Channel channel, String title, String detail) {
        e8.j_2.e(channel, "channel");
        e8.j_2.e(title, "title");
        this.channel = channel;
        this.title = title;
        this.detail = detail;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadRequest)) {
            return false;
        }
        ReadRequest other = (ReadRequest) obj;
        return e8.j_2.a(this.channel, other.channel) && this.title.equals(other.title)
                && e8.j_2.a(this.detail, other.detail);
    }

    public int hashCode() {
        int result = (this.channel.hashCode() * 31 + this.title.hashCode()) * 31;
        return result + (this.detail == null ? 0 : this.detail.hashCode());
    }

    public String toString() {
        return "ReadRequest(channel=" + this.channel + ", title=" + this.title + ", detail=" + this.detail + ")";
    }
}
