package app.guide;

/** What the tracks of a playing title offer: closed captions, subtitles and how many audio tracks. */
public final class TrackInfo {
    public final boolean hasCaptions;
    public final boolean hasSubtitles;
    public final int audioTrackCount;

    public TrackInfo(boolean hasCaptions, boolean hasSubtitles, int audioTrackCount) {
        this.hasCaptions = hasCaptions;
        this.hasSubtitles = hasSubtitles;
        this.audioTrackCount = audioTrackCount;
    }
}
