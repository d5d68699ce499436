// Own small stand-in for media3's HlsMultivariantPlaylist under an invented name (media3-exoplayer-hls is not on the
// class path): variants, audio and subtitle renditions, and copy(streamKeys) keeping the ones the keys name (group
// index 0 variants, 1 audios, 2 subtitles, as HlsMultivariantPlaylist.GROUP_INDEX_*). w3.q_2 is the parsed one.
package app.playlist;

import androidx.media3.common.StreamKey;
import java.util.ArrayList;
import java.util.List;

public class VariantPlaylist extends Playlist {
    public static final int GROUP_INDEX_VARIANT = 0;
    public static final int GROUP_INDEX_AUDIO = 1;
    public static final int GROUP_INDEX_SUBTITLE = 2;

    public final List<Variant> variants;
    public final List<Variant> audios;
    public final List<Variant> subtitles;

    public VariantPlaylist(String baseUri, List<String> tags, List<Variant> variants, List<Variant> audios,
            List<Variant> subtitles) {
        super(baseUri, tags);
        this.variants = variants;
        this.audios = audios;
        this.subtitles = subtitles;
    }

    /** copy(streamKeys): a playlist with only the variants and renditions the keys name, in their order. */
    public VariantPlaylist copy(List<StreamKey> streamKeys) {
        return new VariantPlaylist(baseUri, tags, copyStreams(variants, GROUP_INDEX_VARIANT, streamKeys),
                copyStreams(audios, GROUP_INDEX_AUDIO, streamKeys), copyStreams(subtitles, GROUP_INDEX_SUBTITLE, streamKeys));
    }

    /** The items of one group the keys name (HlsMultivariantPlaylist.copyStreams). */
    protected static <T> List<T> copyStreams(List<T> streams, int groupIndex, List<StreamKey> streamKeys) {
        List<T> copied = new ArrayList<>(streamKeys.size());
        for (int i = 0; i < streams.size(); i++) {
            T stream = streams.get(i);
            for (int j = 0; j < streamKeys.size(); j++) {
                StreamKey key = streamKeys.get(j);
                if (key.groupIndex == groupIndex && key.streamIndex == i) {
                    copied.add(stream);
                    break;
                }
            }
        }
        return copied;
    }
}
