// Stand-in for androidx.media3.datasource.cache.CacheDataSink under its R8 name; hands on to the real one.
package p3;

import androidx.media3.datasource.cache.CacheDataSink;
import java.io.IOException;

public final class e_2 implements o3.c_2 {
    public final CacheDataSink real;

    /** CacheDataSink(cache, fragmentSize). */
    public e_2(v_2 cache, long fragmentSize) {
        this.real = new CacheDataSink(cache.real, fragmentSize);
    }

    /** open. */
    @Override
    public void b(o3.j_2 dataSpec) {
        try {
            real.open(dataSpec.real);
        } catch (IOException e) {
            throw l4.n_2.sneaky(e);
        }
    }

    /**
     * Unlike the real CacheDataSink, open, write and close here declare no IOException; any caught
     * one goes through l4.n_2.sneaky instead.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) {
        try {
            real.write(buffer, offset, length);
        } catch (IOException e) {
            throw l4.n_2.sneaky(e);
        }
    }

    @Override
    public void close() {
        try {
            real.close();
        } catch (IOException e) {
            throw l4.n_2.sneaky(e);
        }
    }
}
