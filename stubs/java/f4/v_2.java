// Stand-in for androidx.media3.exoplayer.trackselection.TrackSelector under its R8 name.
package f4;

import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class v_2 {
    public final TrackSelector real;

    public v_2(TrackSelector real) {
        this.real = real;
    }
}
