package app.sync2;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The source a VodCache reads its cached spans through: a file source whose failures come out as
 * CacheReadException, so a damaged cache entry can be told from a network error. kind is the
 * variant the caller asked for (1: the prefetch's reads).
 */
public final class CacheCallback implements DataSource.Factory {
    public final VodCache cache;
    public final int kind;

    public CacheCallback(VodCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public DataSource createDataSource() {
        FileDataSource file = new FileDataSource();
        return new DataSource() {
            @Override
            public void addTransferListener(TransferListener transferListener) {
                file.addTransferListener(transferListener);
            }

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                try {
                    return file.open(dataSpec);
                } catch (IOException e) {
                    throw new CacheReadException(e);
                }
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                try {
                    return file.read(buffer, offset, length);
                } catch (IOException e) {
                    throw new CacheReadException(e);
                }
            }

            @Override
            public android.net.Uri getUri() {
                return file.getUri();
            }

            @Override
            public Map<String, List<String>> getResponseHeaders() {
                return file.getResponseHeaders();
            }

            @Override
            public void close() throws IOException {
                file.close();
            }
        };
    }
}
