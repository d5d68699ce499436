// Stand-in for androidx.media3.datasource.cache.CacheSpan under its R8 name; holds the real one.
package p3;

import androidx.media3.datasource.cache.CacheSpan;

public class k_2 {
    public final CacheSpan real;
    /** key. */
    public final String a;
    /** position. */
    public final long b;
    /** length. */
    public final long c;

    public k_2(CacheSpan real) {
        this.real = real;
        this.a = real.key;
        this.b = real.position;
        this.c = real.length;
    }
}
