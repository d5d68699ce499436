// Stand-in for androidx.media3.common.Tracks under an invented name (the real class is final): holds the real
// tracks, which PlayerListener.onCategory hands on to Player.Listener.onTracksChanged.
package app.format;

import androidx.media3.common.Tracks;

public final class CategoryKind {
    public final Tracks real;

    public CategoryKind(Tracks real) {
        this.real = real;
    }
}
