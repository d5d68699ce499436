package app.playback;

/** The title that played last (titleId) and the profile it played under (its position, profileId()). */
public final class PlaybackMarker {
    public final int profileId;
    public final String titleId;

    public PlaybackMarker(int profileId, String titleId) {
        this.profileId = profileId;
        this.titleId = titleId;
    }
}
