package app.downloads;

/**
 * A title kept for offline viewing: the content key it was started for (its id), where playback
 * stood when it was started, and the licence the engine issued for it.
 */
public final class Download {
    private final String id;
    public final long positionMs;
    public final com.zalmemex.engine.Download.Grant grant;

    public Download(String id, long positionMs, com.zalmemex.engine.Download.Grant grant) {
        this.id = id;
        this.positionMs = positionMs;
        this.grant = grant;
    }

    public String id() {
        return id;
    }
}
