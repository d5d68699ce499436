// Stand-in for androidx.media3.exoplayer.source.MediaLoadData under its R8 name (the real class is final);
// builds and holds the real one.
package b4;

import androidx.media3.exoplayer.source.MediaLoadData;

public final class s_2 {
    public final MediaLoadData real;

    public s_2(int dataType, int trackType, i3.s_2 trackFormat, int trackSelectionReason, Object trackSelectionData,
            long mediaStartTimeMs, long mediaEndTimeMs) {
        this.real = new MediaLoadData(dataType, trackType, trackFormat == null ? null : trackFormat.real,
                trackSelectionReason, trackSelectionData, mediaStartTimeMs, mediaEndTimeMs);
    }
}
