// Own small stand-in for media3's HlsMultivariantPlaylist under its R8 name (media3-exoplayer-hls is not on
// the class path): the playlist's base URI, its tags, and its variants' URIs with their bandwidths.
package w3;

import android.net.Uri;
import java.util.List;

public final class q_2 {
    /** The base URI. */
    public final String a;
    /** The playlist's tag lines. */
    public final List<String> b;
    /** The variant URIs, resolved against a. */
    public final List<Uri> c;
    /** The variants' BANDWIDTH values (0 when absent), in the order of c. */
    public final List<Integer> d;

    public q_2(String baseUri, List<String> tags, List<Uri> variants, List<Integer> bandwidths) {
        this.a = baseUri;
        this.b = tags;
        this.c = variants;
        this.d = bandwidths;
    }
}
