// Stand-in for androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters under an invented name (the
// real class is final): holds the real parameters.
package app.tracks;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class SelectionParams {
    public final DefaultTrackSelector.Parameters real;

    public SelectionParams(DefaultTrackSelector.Parameters real) {
        this.real = real;
    }
}
