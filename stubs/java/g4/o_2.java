// Stand-in for androidx.media3.exoplayer.upstream.Loader under its R8 name (the real class is final): holds
// a real Loader. The first commit also types Loader's error-action constants (e = DONT_RETRY) as this
// class, so an o_2 made from a LoadErrorAction carries that action instead.
package g4;

import androidx.media3.exoplayer.upstream.Loader;

public final class o_2 {
    /** Loader.DONT_RETRY. */
    public static final o_2 e = new o_2(Loader.DONT_RETRY);

    public final Loader loader;
    /** The error action, for the constants. */
    public final Loader.LoadErrorAction action;

    public o_2(String threadNameSuffix) {
        this.loader = new Loader(threadNameSuffix);
        this.action = null;
    }

    private o_2(Loader.LoadErrorAction action) {
        this.loader = null;
        this.action = action;
    }

    /** release(callback); null releases without a callback. */
    public void c(Loader.ReleaseCallback callback) {
        loader.release(callback);
    }

    /** startLoading. */
    public long f(l_2 loadable, j_2 callback, int defaultMinRetryCount) {
        return loader.startLoading(loadable, callback, defaultMinRetryCount);
    }

    /** isLoading. */
    public boolean d() {
        return loader.isLoading();
    }
}
