// Stand-in for androidx.media3.datasource.DataSpec under its R8 name (the real class is final); holds the real one.
package o3;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

public final class j_2 {
    public final DataSpec real;
    /** uri. */
    public final Uri a;
    /** position. */
    public final long f;
    /** length. */
    public final long g;
    /** key. */
    public final String h;

    public j_2(DataSpec real) {
        this.real = real;
        this.a = real.uri;
        this.f = real.position;
        this.g = real.length;
        this.h = real.key;
    }

    /** DataSpec(uri, uriPositionOffset, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags). */
    public j_2(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
            long position, long length, String key, int flags) {
        this(new DataSpec.Builder()
                .setUri(uri)
                .setUriPositionOffset(uriPositionOffset)
                .setHttpMethod(httpMethod)
                .setHttpBody(httpBody)
                .setHttpRequestHeaders(httpRequestHeaders)
                .setPosition(position)
                .setLength(length)
                .setKey(key)
                .setFlags(flags)
                .build());
    }

    /** subrange(offset, length). */
    public j_2 b(long offset, long length) {
        return new j_2(real.subrange(offset, length));
    }
}
