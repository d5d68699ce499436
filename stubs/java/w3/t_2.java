// Own small stand-in for media3's HlsPlaylistParser under its R8 name (media3-exoplayer-hls is not on the
// class path): parses an M3U8 playlist into a multivariant playlist (q_2, when it has EXT-X-STREAM-INF) or a
// media playlist (n_2), resolving URIs against the playlist's own URI.
package w3;

import android.net.Uri;
import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.UriUtil;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an M3U8 playlist line by line into a q_2 when any EXT-X-STREAM-INF tag appears, and
 * otherwise into an n_2. Unlike media3's parser, it acts only on EXT-X-MEDIA, EXT-X-STREAM-INF,
 * EXTINF, EXT-X-TARGETDURATION, EXT-X-MEDIA-SEQUENCE and EXT-X-ENDLIST, and keeps every other tag
 * only as a raw line.
 */
public final class t_2 implements g4.p_2 {
    private static final Pattern BANDWIDTH = Pattern.compile("(?:^|,)BANDWIDTH=(\\d+)");
    private static final Pattern TYPE = Pattern.compile("(?:^|,)TYPE=([A-Z-]+)");
    private static final Pattern URI = Pattern.compile("(?:^|,)URI=\"(.+?)\"");
    private static final Pattern NAME = Pattern.compile("(?:^|,)NAME=\"(.+?)\"");
    private static final Pattern LANGUAGE = Pattern.compile("(?:^|,)LANGUAGE=\"(.+?)\"");

    /** The multivariant playlist the parsed media playlist belongs to (may be null). */
    public final q_2 a;
    /** The previous version of the media playlist (may be null). */
    public final n_2 b;

    public t_2() {
        this(null, null);
    }

    /**
     * parse never reads the stored a and b, whereas media3 uses these playlists for variable
     * definitions and delta updates.
     */
    public t_2(q_2 multivariantPlaylist, n_2 previousMediaPlaylist) {
        this.a = multivariantPlaylist;
        this.b = previousMediaPlaylist;
    }

    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        String baseUri = uri.toString();
        String line = reader.readLine();
        while (line != null && line.trim().isEmpty()) {
            line = reader.readLine();
        }
        if (line == null || !line.trim().startsWith("#EXTM3U")) {
            throw ParserException.createForMalformedManifest("Input does not start with the #EXTM3U header.", null);
        }
        List<String> tags = new ArrayList<>();
        List<Uri> variants = new ArrayList<>();
        List<Integer> bandwidths = new ArrayList<>();
        List<app.playlist.Variant> audios = new ArrayList<>();
        List<app.playlist.Variant> subtitles = new ArrayList<>();
        List<Uri> segments = new ArrayList<>();
        List<Long> durations = new ArrayList<>();
        long targetDurationUs = -9223372036854775807L;
        long mediaSequence = 0;
        boolean hasEndTag = false;
        boolean multivariant = false;
        int pendingBandwidth = -1;
        long pendingDurationUs = -1;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#")) {
                tags.add(line);
                if (line.startsWith("#EXT-X-MEDIA:")) {
                    // Audio and subtitle renditions (EXT-X-MEDIA TYPE=AUDIO / SUBTITLES), as HlsPlaylistParser.
                    String attributes = line.substring(13);
                    String type = group(TYPE, attributes);
                    String rendition = group(URI, attributes);
                    Format format = new Format.Builder().setId(Integer.toString(audios.size() + subtitles.size()))
                            .setLabel(group(NAME, attributes)).setLanguage(group(LANGUAGE, attributes)).build();
                    Uri url = rendition == null ? null : UriUtil.resolveToUri(baseUri, rendition);
                    if ("AUDIO".equals(type)) {
                        audios.add(new app.playlist.Variant(url, format));
                    } else if ("SUBTITLES".equals(type) && url != null) {
                        subtitles.add(new app.playlist.Variant(url, format));
                    }
                } else if (line.startsWith("#EXT-X-STREAM-INF:")) {
                    multivariant = true;
                    Matcher matcher = BANDWIDTH.matcher(line.substring(18));
                    // A missing BANDWIDTH gives 0 here, where media3 throws a ParserException.
                    pendingBandwidth = matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
                } else if (line.startsWith("#EXTINF:")) {
                    String value = line.substring(8);
                    int comma = value.indexOf(',');
                    pendingDurationUs = (long) (parseDouble(comma >= 0 ? value.substring(0, comma) : value) * 1_000_000);
                } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                    targetDurationUs = (long) (parseDouble(line.substring(22)) * 1_000_000);
                } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                    mediaSequence = Long.parseLong(line.substring(22).trim());
                } else if (line.equals("#EXT-X-ENDLIST")) {
                    hasEndTag = true;
                }
            } else if (pendingBandwidth >= 0) {
                variants.add(UriUtil.resolveToUri(baseUri, line));
                bandwidths.add(pendingBandwidth);
                pendingBandwidth = -1;
            } else if (pendingDurationUs >= 0) {
                segments.add(UriUtil.resolveToUri(baseUri, line));
                durations.add(pendingDurationUs);
                pendingDurationUs = -1;
            }
        }
        if (multivariant) {
            return new q_2(baseUri, tags, variants, bandwidths, audios, subtitles);
        }
        return new n_2(baseUri, tags, segments, durations, targetDurationUs, mediaSequence, hasEndTag);
    }

    private static String group(Pattern pattern, String attributes) {
        Matcher matcher = pattern.matcher(attributes);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static double parseDouble(String value) throws ParserException {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw ParserException.createForMalformedManifest("Couldn't parse " + value, e);
        }
    }
}
