// Stand-in for androidx.media3.extractor.ChunkIndex under its R8 name; holds the real one.
package l4;

import androidx.media3.extractor.ChunkIndex;

public final class i_2 {
    public final ChunkIndex real;
    /** ChunkIndex.length. */
    public final int a;
    /** sizes. */
    public final int[] b;
    /** offsets. */
    public final long[] c;
    /** durationsUs. */
    public final long[] d;
    /** timesUs. */
    public final long[] e;

    public i_2(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.real = new ChunkIndex(sizes, offsets, durationsUs, timesUs);
        this.a = real.length;
        this.b = real.sizes;
        this.c = real.offsets;
        this.d = real.durationsUs;
        this.e = real.timesUs;
    }
}
