// Stand-in for media3's androidx.media3.exoplayer.PlaybackInfo under an invented name (the real class is
// package-private): info is its trackSelectorResult, and info.category that result's tracks.
package app.session;

import androidx.media3.exoplayer.trackselection.TrackSelectorResult;
import app.format.CategoryKind;

public final class SessionState {
    /** trackSelectorResult. */
    public final Result info;

    public SessionState(TrackSelectorResult trackSelectorResult) {
        this.info = new Result(trackSelectorResult);
    }

    /** Stand-in for TrackSelectorResult: category is its tracks. */
    public static final class Result {
        public final TrackSelectorResult real;
        /** tracks. */
        public final CategoryKind category;

        public Result(TrackSelectorResult real) {
            this.real = real;
            this.category = new CategoryKind(real.tracks);
        }
    }
}
