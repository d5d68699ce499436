// Stand-in for androidx.media3.datasource.cache.Cache under its R8 name; holds the real one.
package p3;

import androidx.media3.datasource.cache.Cache;

public final class v_2 {
    public final Cache real;

    public v_2(Cache real) {
        this.real = real;
    }
}
