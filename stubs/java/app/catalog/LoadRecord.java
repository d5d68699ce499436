// Stand-in for androidx.media3.exoplayer.source.LoadEventInfo under an invented name (the real class is final):
// holds the real load event info.
package app.catalog;

import androidx.media3.exoplayer.source.LoadEventInfo;

public final class LoadRecord {
    public final LoadEventInfo real;

    public LoadRecord(LoadEventInfo real) {
        this.real = real;
    }
}
