// Own small stand-in for media3's HlsMultivariantPlaylist.Variant / Rendition under an invented name
// (media3-exoplayer-hls is not on the class path): the stream's URI and its real media3 Format.
package app.playlist;

import android.net.Uri;
import androidx.media3.common.Format;

public final class Variant {
    /** The stream's URI (null for a rendition carried in the variant's own stream). */
    public final Uri url;
    /** The format; bitrate is BANDWIDTH (peak) for a variant. */
    public final Format format;

    public Variant(Uri url, Format format) {
        this.url = url;
        this.format = format;
    }
}
