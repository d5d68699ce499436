// Stand-in for androidx.media3.datasource.DefaultHttpDataSource.Factory under its R8 name: callers
// set its fields, b() builds the real factory from them.
package g5;

import androidx.media3.datasource.DefaultHttpDataSource;
import java.util.Map;

public final class e_2 {
    /** Connect timeout, ms. */
    public int k = DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS;
    /** Read timeout, ms. */
    public int l = DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS;
    /** Allow cross-protocol redirects. */
    public boolean m;
    /**
     * The default request properties (HttpDataSource.RequestProperties, the class a0.m0_2 that
     * callers cast it to); its map is handed on by b(Map).
     */
    public Object n;
    /** User agent. */
    public String o;

    /** R8 kept a lambda-kind argument; the factory has no variants. */
    public e_2(int kind) {
    }

    /** The real factory with these settings and the given default request properties. */
    public DefaultHttpDataSource.Factory b(Map<String, String> requestProperties) {
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(o)
                .setAllowCrossProtocolRedirects(m)
                .setConnectTimeoutMs(k)
                .setReadTimeoutMs(l)
                .setDefaultRequestProperties(requestProperties);
    }
}
