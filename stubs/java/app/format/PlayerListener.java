// Stand-in for androidx.media3.common.Player.Listener under an invented name: a PlayerListener is a
// Player.Listener, and each invented callback hands its stand-in's real value on to the real callback.
package app.format;

import androidx.media3.common.Player;
import app.text.TextBatch;
import java.util.List;

public interface PlayerListener extends Player.Listener {
    /** onTracksChanged(tracks). */
    default void onCategory(CategoryKind tracks) {
        onTracksChanged(tracks.real);
    }

    /** onTrackSelectionParametersChanged(parameters). */
    default void onTrackState(TrackState parameters) {
        onTrackSelectionParametersChanged(parameters.real);
    }

    /** onCues(cueGroup). */
    default void onTextBatch(TextBatch cueGroup) {
        onCues(cueGroup.real);
    }

    /** onMediaMetadataChanged(mediaMetadata). */
    default void onMediaDetails(MediaDetails mediaMetadata) {
        onMediaMetadataChanged(mediaMetadata.real);
    }

    /** onCues(cues): the list of androidx.media3.common.text.Cue. */
    @SuppressWarnings({"unchecked", "deprecation"})
    default void onTrackList(List cues) {
        onCues(cues);
    }
}
