package app.downloads;

import java.io.File;

/**
 * A title kept for offline viewing: the content key it was started for (its id), where playback
 * stood when it was started, the licence the engine issued for it (renewed in license and
 * expiresAtUnix) and the file its media was stored in on the device (null until stored).
 */
public final class Download {
    private final String id;
    public final long positionMs;
    public final com.zalmemex.engine.Download.Grant grant;
    public final File file;
    public volatile byte[] license;
    public volatile long expiresAtUnix;

    public Download(String id, long positionMs, com.zalmemex.engine.Download.Grant grant) {
        this(id, positionMs, grant, null);
    }

    public Download(String id, long positionMs, com.zalmemex.engine.Download.Grant grant, File file) {
        this.id = id;
        this.positionMs = positionMs;
        this.grant = grant;
        this.file = file;
        this.license = grant == null ? null : grant.license;
        this.expiresAtUnix = grant == null ? 0L : grant.expiresAtUnix;
    }

    public String id() {
        return id;
    }
}
