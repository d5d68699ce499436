package app.events;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

/**
 * A holder that registers itself as the transfer listener of the source it holds
 * (PlaybackHolder on its CatalogSource) and is released when its owner lets it go. The transfer
 * callbacks do nothing here; a subclass overrides the ones it needs.
 */
public abstract class ListenerBase implements TransferListener {

    /** Lets go of whatever the holder keeps. */
    public abstract void release();

    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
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
