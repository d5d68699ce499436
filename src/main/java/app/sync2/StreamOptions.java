package app.sync2;

import java.util.Map;

/** What a stream's source adds to the link: extra HTTP request headers (none when empty). */
public final class StreamOptions {
    public final Map<String, String> headers;

    public StreamOptions(Map<String, String> headers) {
        this.headers = headers;
    }
}
