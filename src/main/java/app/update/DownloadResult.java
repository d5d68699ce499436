package app.update;

/** Outcome of downloading an APK. */
public interface DownloadResult {
}
