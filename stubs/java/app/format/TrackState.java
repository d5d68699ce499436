// Stand-in for androidx.media3.common.TrackSelectionParameters under an invented name: holds the real parameters,
// which PlayerListener.onTrackState hands on to Player.Listener.onTrackSelectionParametersChanged.
package app.format;

import androidx.media3.common.TrackSelectionParameters;

public final class TrackState {
    public final TrackSelectionParameters real;

    public TrackState(TrackSelectionParameters real) {
        this.real = real;
    }
}
