package app.update;

/** Hears a running APK download. */
public interface DownloadListener {

    /** Whole percent of the expected size, each time it changes. */
    void onProgress(int percent);

    /** The download stopped; its part file is already deleted. */
    void onFailure();
}
