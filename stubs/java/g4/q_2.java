// Stand-in for androidx.media3.exoplayer.upstream.ParsingLoadable under its R8 name (the real class is
// final): a Loadable that loads through a real ParsingLoadable; d is what its StatsDataSource saw (n the
// response headers) and f the parsed result, both set when the load ends.
package g4;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class q_2 implements l_2 {
    /** What the loading data source saw (StatsDataSource). */
    public static final class Stats {
        /** The last response headers. */
        public Map<String, List<String>> n = Collections.emptyMap();
        /** The last opened uri. */
        public Uri uri;
        /** Bytes read. */
        public long bytesRead;
    }

    public final ParsingLoadable<Object> real;
    /** loadTaskId. */
    public final long a;
    /** dataSpec. */
    public final DataSpec b;
    /** type (media3 C.DATA_TYPE_*). */
    public final int c;
    public final Stats d = new Stats();
    /** The result, once loaded. */
    public volatile Object f;

    public q_2(DataSource dataSource, Uri uri, int type, p_2 parser) {
        this.real = new ParsingLoadable<>(dataSource, uri, type, parser);
        this.a = real.loadTaskId;
        this.b = real.dataSpec;
        this.c = type;
        this.d.uri = uri;
    }

    @Override
    public void cancelLoad() {
        real.cancelLoad();
    }

    @Override
    public void load() throws IOException {
        try {
            real.load();
        } finally {
            d.n = real.getResponseHeaders();
            d.uri = real.getUri();
            d.bytesRead = real.bytesLoaded();
        }
        f = real.getResult();
    }
}
