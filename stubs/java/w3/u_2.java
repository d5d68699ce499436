// Own small stand-in for media3's HlsPlaylistParserFactory under its R8 name (media3-exoplayer-hls is not on
// the class path): creates the parsers of HLS playlists.
package w3;

public interface u_2 {
    /** createPlaylistParser(multivariantPlaylist, previousMediaPlaylist). */
    g4.p_2 i(q_2 multivariantPlaylist, n_2 previousMediaPlaylist);

    /** createPlaylistParser(). */
    g4.p_2 v();
}
