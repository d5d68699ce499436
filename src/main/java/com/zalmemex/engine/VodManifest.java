/*
 * Holds what the engine reports about an opened on-demand stream and parses it from the engine's
 * protobuf bytes. fromBytes walks the top-level fields, delegates each embedded subtitle message
 * to Subtitle.parse, and rejects a manifest with no entry path. The public constructor does no
 * such check, so callers can also build one directly. toString gives a one-line summary for
 * logging.
 */
package com.zalmemex.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the engine knows of an opened on-demand stream (NativeEngine.vodManifest): 1 asset id,
 * 2 format ("hls", "mp4", ...), 3 entry path (the playlist or file fetched through the engine),
 * 4 duration in seconds, 5 features, 6 subtitles, 7 expiry (unix s), 8 size in bytes. A direct
 * playback builds one from its grant with an empty path and no features or subtitles.
 */
public final class VodManifest {
    public final String assetId;
    public final String format;
    public final String path;
    public final int durationS;
    public final List<String> features;
    public final List<Subtitle> subtitles;
    public final long expiresAtUnix;
    public final long sizeBytes;

    /**
     * Performs no validation. Both lists are wrapped as unmodifiable views, not copied, and null
     * lists throw NullPointerException.
     */
    public VodManifest(String assetId, String format, String path, int durationS, List features, List subtitles,
                       long expiresAtUnix, long sizeBytes) {
        this.assetId = assetId;
        this.format = format;
        this.path = path;
        this.durationS = durationS;
        this.features = Collections.unmodifiableList(features);
        this.subtitles = Collections.unmodifiableList(subtitles);
        this.expiresAtUnix = expiresAtUnix;
        this.sizeBytes = sizeBytes;
    }

    /**
     * Absent fields fall back to "" or 0, repeated fields 5 and 6 accumulate in wire order, and a
     * repeated scalar field keeps its last value.
     */
    public static VodManifest fromBytes(byte[] bytes) {
        ProtoReader reader = new ProtoReader(bytes);
        String assetId = "", format = "", path = "";
        int durationS = 0;
        long expiresAtUnix = 0L, sizeBytes = 0L;
        ArrayList features = new ArrayList<>();
        ArrayList subtitles = new ArrayList<>();
        while (reader.next()) {
            switch (reader.tag >>> 3) {
                case 1: assetId = reader.readString(); break;
                case 2: format = reader.readString(); break;
                case 3: path = reader.readString(); break;
                // The (int) cast keeps the low 32 bits of the varint.
                case 4: durationS = (int) reader.readVarint(); break;
                case 5: features.add(reader.readString()); break;
                // readMessage yields a reader over just the embedded bytes, so Subtitle.parse
                // stops at the end of that subtitle.
                case 6: subtitles.add(Subtitle.parse(reader.readMessage())); break;
                case 7: expiresAtUnix = reader.readVarint(); break;
                case 8: sizeBytes = reader.readVarint(); break;
                default: reader.skip(); break;
            }
        }
        // Without an entry path there is nothing to play.
        if (path.isEmpty()) {
            // Fails the whole parse even when other fields were read. Callers get no partial
            // manifest.
            throw new ProtocolException("vod manifest without a path");
        }
        return new VodManifest(assetId, format, path, durationS, features, subtitles, expiresAtUnix, sizeBytes);
    }

    @Override
    public String toString() {
        // The duration and subtitle parts appear only when present: format "hls", path "a/b", 90 s
        // and no subtitles give "hls a/b, 90 s".
        return format + " " + path + (durationS > 0 ? ", " + durationS + " s" : "")
                + (subtitles.isEmpty() ? "" : ", " + subtitles.size() + " subtitles");
    }

    /** A subtitle of the stream: 1 id, 2 language, 3 name, 4 path, 5 mime type. */
    public static final class Subtitle {
        public final String id;
        public final String lang;
        public final String name;
        public final String path;
        public final String mimeType;

        public Subtitle(String id, String lang, String name, String path, String mimeType) {
            this.id = id;
            this.lang = lang;
            this.name = name;
            this.path = path;
            this.mimeType = mimeType;
        }

        /**
         * Unknown fields are skipped, and absent ones stay "".
         */
        static Subtitle parse(ProtoReader reader) {
            String id = "", lang = "", name = "", path = "", mimeType = "";
            while (reader.next()) {
                switch (reader.tag >>> 3) {
                    case 1: id = reader.readString(); break;
                    case 2: lang = reader.readString(); break;
                    case 3: name = reader.readString(); break;
                    case 4: path = reader.readString(); break;
                    case 5: mimeType = reader.readString(); break;
                    default: reader.skip(); break;
                }
            }
            return new Subtitle(id, lang, name, path, mimeType);
        }
    }
}
