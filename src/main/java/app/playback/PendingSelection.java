package app.playback;

/**
 * A VOD version switch in flight (PlaybackSelectionAction): the title key and the version id that
 * playVod was asked for. kind 12 is the version switch; extra is unused by it (null).
 */
public final class PendingSelection {
    public final int kind;
    public final String key;
    public final String versionId;
    public final Object extra;

    public PendingSelection(int kind, String key, String versionId, Object extra) {
        this.kind = kind;
        this.key = key;
        this.versionId = versionId;
        this.extra = extra;
    }
}
