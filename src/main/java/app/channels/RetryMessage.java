/*
 * Value for a retry notice: a channel, a title and an optional extra line. Equality compares all
 * three.
 */
package app.channels;

import app.guide.Channel;
import app.media.Strings;
import app.media.text.TextAppender;

public final class RetryMessage {
    public final Channel channel;
    public final String line;
    public final String title;

    public RetryMessage(Channel channel, String title, String line) {
        this.channel = channel;
        this.title = title;
        this.line = line;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryMessage)) {
            return false;
        }
        RetryMessage retryMessage = (RetryMessage) other;
        if (e8.j_2.a(this.channel, retryMessage.channel) && e8.j_2.a(this.title, retryMessage.title) && e8.j_2.a(this.line, retryMessage.line)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // channel is dereferenced directly, so it must be non-null to hash. A null line adds 0.
        int combine = TextAppender.combine((this.channel.hashCode() + 0) * 31, 31, this.title);
        String line = this.line;
        return combine + (line == null ? 0 : line.hashCode());
    }

    @Override
    public final String toString() {
        // Fields are written in declaration order. The line and the closing parenthesis go to
        // Strings.finish.
        StringBuilder sb = new StringBuilder("RetryMessage(channel=");
        sb.append(this.channel);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", line=");
        return Strings.finish(sb, this.line, ")");
    }
}
