package app.catalog;

import androidx.media3.exoplayer.source.LoadEventInfo;

/** The record of one load (its data spec, uri, timing and bytes): media3's load event info. */
public final class LoadRecord {
    public final LoadEventInfo info;

    public LoadRecord(LoadEventInfo info) {
        this.info = info;
    }
}
