package app.guide;

/** One step reported while a title downloads for offline viewing. */
public interface DownloadChunk {
}
