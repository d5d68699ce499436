// Stand-in for androidx.media3.common.Tracks.Group under its R8 name.
package i3;

import androidx.media3.common.Tracks;

public final class d1_2 {
    public final Tracks.Group real;
    /** Group.length. */
    public final int a_3;
    /** Group.getMediaTrackGroup(). */
    public final c1_2 b;
    /** The support of each track (Group.getTrackSupport). */
    public final int[] d;

    public d1_2(Tracks.Group real) {
        this.real = real;
        this.a_3 = real.length;
        this.b = new c1_2(real.getMediaTrackGroup());
        this.d = new int[real.length];
        for (int i = 0; i < real.length; i++) {
            d[i] = real.getTrackSupport(i);
        }
    }

    /** Group.getTrackFormat. */
    public s_2 a(int trackIndex) {
        return new s_2(real.getTrackFormat(trackIndex));
    }
}
