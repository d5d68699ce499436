// Own small stand-in for media3's HlsMediaPlaylist under its R8 name (media3-exoplayer-hls is not on the
// class path): the segments' URIs and durations, target duration, first media sequence number, end tag.
package w3;

import android.net.Uri;
import java.util.Collections;
import java.util.List;

// It is an app.playlist.Playlist (the media-playlist kind).
public final class n_2 extends app.playlist.Playlist {
    /** The base URI. */
    public final String a;
    /** The segment URIs, resolved against a. */
    public final List<Uri> b;
    /** The segment durations, us. */
    public final List<Long> c;
    /** EXT-X-TARGETDURATION, us. */
    public final long d;
    /** EXT-X-MEDIA-SEQUENCE. */
    public final long e;
    /** Whether EXT-X-ENDLIST was present. */
    public final boolean f;

    public n_2(String baseUri, List<Uri> segments, List<Long> durationsUs, long targetDurationUs, long mediaSequence,
            boolean hasEndTag) {
        this(baseUri, Collections.<String>emptyList(), segments, durationsUs, targetDurationUs, mediaSequence, hasEndTag);
    }

    public n_2(String baseUri, List<String> tags, List<Uri> segments, List<Long> durationsUs, long targetDurationUs,
            long mediaSequence, boolean hasEndTag) {
        super(baseUri, tags);
        this.a = baseUri;
        this.b = segments;
        this.c = durationsUs;
        this.d = targetDurationUs;
        this.e = mediaSequence;
        this.f = hasEndTag;
    }

    /** The total duration, us. */
    public long g() {
        long total = 0;
        for (long duration : c) {
            total += duration;
        }
        return total;
    }
}
