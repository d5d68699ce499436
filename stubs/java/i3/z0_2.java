// Stand-in for androidx.media3.common.TrackSelectionOverride under its R8 name.
package i3;

import androidx.media3.common.TrackSelectionOverride;

public final class z0_2 {
    public final TrackSelectionOverride real;

    public z0_2(c1_2 mediaTrackGroup, int trackIndex) {
        this.real = new TrackSelectionOverride(mediaTrackGroup.real, trackIndex);
    }
}
