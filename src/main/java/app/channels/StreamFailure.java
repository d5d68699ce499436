package app.channels;

import app.guide.StreamVariant;

/**
 * A quality fallback in progress: the quality that failed first (kept across chained fallbacks)
 * and the variant being tried now.
 */
public final class StreamFailure {
    public final String fromQuality;
    public final StreamVariant next;

    public StreamFailure(String fromQuality, StreamVariant next) {
        this.fromQuality = fromQuality;
        this.next = next;
    }

    @Override
    public String toString() {
        return "StreamFailure(fromQuality=" + fromQuality + ", next=" + next + ")";
    }
}
