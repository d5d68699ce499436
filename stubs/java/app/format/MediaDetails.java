// Stand-in for androidx.media3.common.MediaMetadata under an invented name (the real class is final): holds the
// real metadata, which PlayerListener.onMediaDetails hands on to Player.Listener.onMediaMetadataChanged.
package app.format;

import androidx.media3.common.MediaMetadata;

public final class MediaDetails {
    public final MediaMetadata real;

    public MediaDetails(MediaMetadata real) {
        this.real = real;
    }
}
