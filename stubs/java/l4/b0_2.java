// Stand-in for androidx.media3.extractor.SeekPoint under its R8 name.
package l4;

import androidx.media3.extractor.SeekPoint;

public final class b0_2 {
    public final SeekPoint real;
    /** SeekPoint.timeUs. */
    public final long a;
    /** SeekPoint.position. */
    public final long b;

    public b0_2(long timeUs, long position) {
        this(new SeekPoint(timeUs, position));
    }

    public b0_2(SeekPoint real) {
        this.real = real;
        this.a = real.timeUs;
        this.b = real.position;
    }
}
