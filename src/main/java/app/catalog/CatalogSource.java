package app.catalog;

import android.net.Uri;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import app.vector.Source;
import app.vector.SourceFactory;
import app.vector.SourceOptions;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * A data source of the catalog's media in two forms: built from a SourceFactory, each open reads through a fresh
 * source of that factory; built from bytes (kind 3), it reads the bytes in memory. Either way the transfer is
 * reported to the listeners registered on it.
 */
public final class CatalogSource extends BaseDataSource implements Source {
    public final int kind;
    private final SourceFactory factory;
    private final byte[] data;
    private DataSource upstream;
    private boolean opened;

    public CatalogSource(SourceFactory factory) {
        // The factory's sources fetch the stream over the network.
        super(true);
        this.kind = 0;
        this.factory = factory;
        this.data = null;
    }

    public CatalogSource(int kind, byte[] data, SourceOptions options) {
        super(options.isNetwork);
        this.kind = kind;
        this.factory = null;
        this.data = data;
    }

    /** Adds a listener that hears every transfer of this source. */
    public final void register(TransferListener listener) {
        addTransferListener(listener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        upstream = data != null ? new ByteArrayDataSource(data) : factory.createDataSource();
        long length = upstream.open(dataSpec);
        transferStarted(dataSpec);
        opened = true;
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        if (read > 0) {
            bytesTransferred(read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return upstream == null ? null : upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream == null ? java.util.Collections.emptyMap() : upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        if (upstream != null) {
            try {
                upstream.close();
            } finally {
                upstream = null;
                if (opened) {
                    opened = false;
                    transferEnded();
                }
            }
        }
    }
}
