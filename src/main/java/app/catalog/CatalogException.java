package app.catalog;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import app.sync2.LazyLoadState;

/**
 * Transfer listener of a VoD prefetch (kind 2): when a transfer of the prefetch opens, its job is
 * recorded in the load state, so Repository.abort() cancels it while it runs.
 */
public final class CatalogException implements TransferListener {
    public final int kind;
    public final kotlinx.coroutines.Job job;
    public final LazyLoadState loadState;

    public CatalogException(int kind, kotlinx.coroutines.Job job, LazyLoadState loadState) {
        this.kind = kind;
        this.job = job;
        this.loadState = loadState;
    }

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        loadState.job = job;
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }
}
