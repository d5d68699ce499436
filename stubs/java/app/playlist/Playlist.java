// Own small stand-in for media3's HlsPlaylist under an invented name (media3-exoplayer-hls is not on the class
// path): the base URI and tag lines every HLS playlist has; w3.q_2 and w3.n_2 are the two kinds.
package app.playlist;

import java.util.List;

public abstract class Playlist {
    /** The base URI of the playlist. */
    public final String baseUri;
    /** The playlist's tag lines. */
    public final List<String> tags;

    protected Playlist(String baseUri, List<String> tags) {
        this.baseUri = baseUri;
        this.tags = tags;
    }
}
