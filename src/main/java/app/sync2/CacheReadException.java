package app.sync2;

import java.io.IOException;

/** A read from the local media cache failed: the cached copy is damaged and is dropped. */
public final class CacheReadException extends IOException {
    public CacheReadException(IOException cause) {
        super(cause);
    }
}
