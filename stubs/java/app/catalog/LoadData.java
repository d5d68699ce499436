// Stand-in for androidx.media3.exoplayer.source.MediaLoadData under an invented name (the real class is final):
// holds the real load data (the media a finished or failed load carried).
package app.catalog;

import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadData {
    public final MediaLoadData real;

    public LoadData(MediaLoadData real) {
        this.real = real;
    }
}
