package app.update;

/** The APK could not be requested (no connection or an HTTP error). */
public final class DownloadOffline implements DownloadResult {

    public static final DownloadOffline INSTANCE = new DownloadOffline();

    private DownloadOffline() {
    }

    @Override
    public final String toString() {
        return "DownloadOffline";
    }
}
