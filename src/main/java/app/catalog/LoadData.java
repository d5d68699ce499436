package app.catalog;

import androidx.media3.exoplayer.source.MediaLoadData;

/** A finished load as a media source reports it to its event sinks: media3's load data. */
public final class LoadData {
    public final MediaLoadData data;

    public LoadData(MediaLoadData data) {
        this.data = data;
    }
}
