// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory under an invented name (the real one is nested in a
// package-private class): create(rendererIndex, trackGroup, formatSupports) is createTracks.
package app.tracks;

import androidx.media3.common.TrackGroup;
import java.util.List;

public interface TrackInfoFactory {
    /** create(rendererIndex, trackGroup, formatSupports): one TrackInfo per track of the group. */
    List createTracks(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
}
