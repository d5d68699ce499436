// Own small stand-in for media3's HlsMultivariantPlaylist under its R8 name (media3-exoplayer-hls is not on
// the class path): it is the app.playlist.VariantPlaylist the parser makes; a, b, c, d are the base URI, the
// tag lines, the variants' URIs and their BANDWIDTH values.
package w3;

import android.net.Uri;
import androidx.media3.common.Format;
import androidx.media3.common.StreamKey;
import app.playlist.Variant;
import app.playlist.VariantPlaylist;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class q_2 extends VariantPlaylist {
    /** The base URI. */
    public final String a;
    /** The playlist's tag lines. */
    public final List<String> b;
    /** The variant URIs, resolved against a. */
    public final List<Uri> c;
    /** The variants' BANDWIDTH values (0 when absent), in the order of c. */
    public final List<Integer> d;

    public q_2(String baseUri, List<String> tags, List<Uri> variants, List<Integer> bandwidths) {
        this(baseUri, tags, variants, bandwidths, Collections.<Variant>emptyList(), Collections.<Variant>emptyList());
    }

    public q_2(String baseUri, List<String> tags, List<Uri> variants, List<Integer> bandwidths, List<Variant> audios,
            List<Variant> subtitles) {
        super(baseUri, tags, variantsOf(variants, bandwidths), audios, subtitles);
        this.a = baseUri;
        this.b = tags;
        this.c = variants;
        this.d = bandwidths;
    }

    private static List<Variant> variantsOf(List<Uri> uris, List<Integer> bandwidths) {
        List<Variant> variants = new ArrayList<>(uris.size());
        for (int i = 0; i < uris.size(); i++) {
            // As HlsPlaylistParser: BANDWIDTH is the peak bitrate, which Format.bitrate then reports.
            Format format = new Format.Builder().setId(Integer.toString(i)).setPeakBitrate(bandwidths.get(i)).build();
            variants.add(new Variant(uris.get(i), format));
        }
        return variants;
    }

    /** copy(streamKeys): keeps the variants (with their URIs and bandwidths) and renditions the keys name. */
    @Override
    public q_2 copy(List<StreamKey> streamKeys) {
        List<Uri> uris = new ArrayList<>();
        List<Integer> bandwidths = new ArrayList<>();
        for (int i = 0; i < c.size(); i++) {
            for (StreamKey key : streamKeys) {
                if (key.groupIndex == GROUP_INDEX_VARIANT && key.streamIndex == i) {
                    uris.add(c.get(i));
                    bandwidths.add(d.get(i));
                    break;
                }
            }
        }
        return new q_2(a, b, uris, bandwidths, copyStreams(audios, GROUP_INDEX_AUDIO, streamKeys),
                copyStreams(subtitles, GROUP_INDEX_SUBTITLE, streamKeys));
    }
}
