// Stand-in for androidx.media3.datasource.cache.CacheDataSource under its R8 name (the real class is
// final): it is a DataSource handing every call on to the real one.
package p3;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.CacheDataSource;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class f_2 implements o3.e_2 {
    public final CacheDataSource real;

    public f_2(CacheDataSource real) {
        this.real = real;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        real.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return real.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return real.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return real.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return real.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
