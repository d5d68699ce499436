// Stand-in for androidx.media3.common.TrackGroup under its R8 name.
package i3;

import androidx.media3.common.TrackGroup;

public final class c1_2 {
    public final TrackGroup real;
    /** TrackGroup.length. */
    public final int a;
    /** TrackGroup.id. */
    public final String b;
    /** TrackGroup.type. */
    public final int c;

    public c1_2(TrackGroup real) {
        this.real = real;
        this.a = real.length;
        this.b = real.id;
        this.c = real.type;
    }
}
