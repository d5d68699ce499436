/*
 * Holds the parsed detail of an on-demand title and the value types nested in it: playable
 * versions, subtitles, episodes, seasons and alias episodes. The two static parsers, parseStream
 * and parseSubtitle, each read one embedded message from a ProtoReader positioned on it. They loop
 * over the fields and fill defaults for fields that are absent. A caller assembles the full
 * VodDetail by passing their results, together with lists it builds itself, to the constructor.
 * Every object is immutable once built, except that list fields are views over the lists handed
 * in.
 */
package com.zalmemex.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The detail of an on-demand title (op 1029), in the order of its wire fields: 1 id, 2 kind,
 * 3 title, 4 synopsis, 5 rating, 6 year, 7 duration in minutes, 8 genres, 9 cast, 10 director,
 * 11 poster key, 12 backdrop key, 13 audio languages, 14 asset id, 15 canonical id, 16 and 17
 * strings the app does not read, 18 rank, 19 warnings, 20 synopsis pictures, 21 versions,
 * 22 seasons, 23 group ids, 24 adult, 25 subtitles, 26 market, 27 alias episodes, 28 unrated.
 * EngineCall reads the reply; the nested types and the stream and subtitle parsers are here.
 */
public final class VodDetail {
    public final String id;
    public final String kind;
    public final String title;
    public final String synopsis;
    public final String rating;
    public final int year;
    public final int durationMin;
    public final List<String> genres;
    public final String cast;
    public final String director;
    public final String posterKey;
    public final String backdropKey;
    public final List<String> audioLangs;
    public final String assetId;
    public final String canonicalId;
    public final String text16;
    public final String text17;
    public final int rank;
    public final List<String> warnings;
    public final List<String> synopsisPictures;
    public final List<Version> versions;
    public final List<Season> seasons;
    public final List<String> groupIds;
    public final boolean adult;
    public final List<Subtitle> subtitles;
    public final String market;
    public final List<AliasEpisode> aliasEpisodes;
    public final boolean unrated;

    /**
     * Lists come in raw, and each is wrapped with Collections.unmodifiableList as a view, not a
     * copy. A caller that later changes a passed list changes this object too. Passing a null list
     * throws NullPointerException, so an empty repeated field must arrive as an empty list.
     */
    public VodDetail(String id, String kind, String title, String synopsis, String rating, int year,
                     int durationMin, List genres, String cast, String director, String posterKey,
                     String backdropKey, List audioLangs, String assetId, String canonicalId, String text16,
                     String text17, int rank, List warnings, List synopsisPictures, List versions, List seasons,
                     List groupIds, boolean adult, List subtitles, String market, List aliasEpisodes,
                     boolean unrated) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.synopsis = synopsis;
        this.rating = rating;
        this.year = year;
        this.durationMin = durationMin;
        this.genres = Collections.unmodifiableList(genres);
        this.cast = cast;
        this.director = director;
        this.posterKey = posterKey;
        this.backdropKey = backdropKey;
        this.audioLangs = Collections.unmodifiableList(audioLangs);
        this.assetId = assetId;
        this.canonicalId = canonicalId;
        this.text16 = text16;
        this.text17 = text17;
        this.rank = rank;
        this.warnings = Collections.unmodifiableList(warnings);
        this.synopsisPictures = Collections.unmodifiableList(synopsisPictures);
        this.versions = Collections.unmodifiableList(versions);
        this.seasons = Collections.unmodifiableList(seasons);
        this.groupIds = Collections.unmodifiableList(groupIds);
        this.adult = adult;
        this.subtitles = Collections.unmodifiableList(subtitles);
        this.market = market;
        this.aliasEpisodes = Collections.unmodifiableList(aliasEpisodes);
        this.unrated = unrated;
    }

    /**
     * One playable version of a title or episode: 1 asset id, 2 label, 3 rank, 4 image key,
     * 5 codec, 6 audio channels, 7 vod type, 8 rental hours, 9 resume position (ms), 10 completed,
     * 11 audio, 12 audio language, 13 quality, 14 hdr, 15 video codec, 16 edition, 17 duration (s),
     * 18 size in bytes, 19 audio tracks, 20 subtitle languages, 21 default, 22 downloadable.
     */
    public static Version parseStream(ProtoReader r) {
        // Slots are indexed by wire field number, so the constructor call below can read s[1] to
        // s[16] directly; slot 0 goes unused.
        String[] s = new String[17];
        // Filling every slot with "" means a string field absent from the message yields "" rather
        // than null.
        java.util.Arrays.fill(s, "");
        // Varint fields are kept as long where the Version field is long. Only audio channels and
        // duration are narrowed to int.
        long rank = 0, vodType = 0, rentalHours = 0, positionMs = 0, sizeBytes = 0;
        int audioChannels = 0, durationS = 0;
        boolean completed = false, isDefault = false, downloadable = false;
        ArrayList<String> audioTracks = new ArrayList<>();
        ArrayList<String> subtitleLangs = new ArrayList<>();
        // Reads to the end of the embedded message. For a scalar field seen twice, the later value
        // wins, while fields 19 and 20 append each occurrence.
        while (r.next()) {
            // A protobuf tag packs the field number above three wire-type bits. For example, tag
            // 106 gives 106 >>> 3 = 13, and wire type 2.
            int field = r.tag >>> 3;
            switch (field) {
                case 3: rank = r.readVarint(); break;
                // The (int) cast keeps only the low 32 bits of the varint; the same holds for
                // durationS below.
                case 6: audioChannels = (int) r.readVarint(); break;
                case 7: vodType = r.readVarint(); break;
                case 8: rentalHours = r.readVarint(); break;
                case 9: positionMs = r.readVarint(); break;
                case 10: completed = r.readBool(); break;
                case 17: durationS = (int) r.readVarint(); break;
                case 18: sizeBytes = r.readVarint(); break;
                case 19: audioTracks.add(r.readString()); break;
                case 20: subtitleLangs.add(r.readString()); break;
                case 21: isDefault = r.readBool(); break;
                case 22: downloadable = r.readBool(); break;
                default:
                    // The remaining fields up to 16 are strings kept in the slot of their number.
                    if (field <= 16 && r.wireType() == 2) {
                        // A string field number that appears twice overwrites its slot, so the
                        // last value is kept.
                        s[field] = r.readString();
                    } else {
                        // Skipping unknown fields, and string-numbered fields with a non-string
                        // wire type, keeps the reader positioned on the next tag.
                        r.skip();
                    }
                    break;
            }
        }
        // Slots 3 and 6 to 10 are never filled from the default branch, because their cases above
        // catch those numbers first; the constructor call reads none of them. The two lists are
        // local to this call, so wrapping them without a copy leaves nothing else able to change
        // them.
        return new Version(s[1], s[2], rank, s[4], s[5], audioChannels, vodType, rentalHours, positionMs,
                completed, s[11], s[12], s[13], s[14], s[15], s[16], durationS, sizeBytes,
                Collections.unmodifiableList(audioTracks), Collections.unmodifiableList(subtitleLangs), isDefault,
                downloadable);
    }

    /** A subtitle track: 1 id, 2 language, 3 name. */
    public static Subtitle parseSubtitle(ProtoReader r) {
        // Missing fields stay "", matching the defaults parseStream uses for its strings.
        String id = "", lang = "", name = "";
        while (r.next()) {
            switch (r.tag >>> 3) {
                case 1: id = r.readString(); break;
                case 2: lang = r.readString(); break;
                case 3: name = r.readString(); break;
                default: r.skip(); break;
            }
        }
        return new Subtitle(id, lang, name);
    }

    /**
     * Unlike the other nested types, Version stores audioTracks and subtitleLangs exactly as
     * passed, without wrapping them. parseStream hands it lists already made unmodifiable.
     */
    public static final class Version {
        public final String assetId;
        public final String label;
        public final long rank;
        public final String imageKey;
        public final String codec;
        public final int audioChannels;
        public final long vodType;
        public final long rentalHours;
        public final long positionMs;
        public final boolean completed;
        public final String audio;
        public final String audioLang;
        public final String quality;
        public final String hdr;
        public final String videoCodec;
        public final String edition;
        public final int durationS;
        public final long sizeBytes;
        public final List<String> audioTracks;
        public final List<String> subtitleLangs;
        public final boolean isDefault;
        public final boolean downloadable;

        public Version(String assetId, String label, long rank, String imageKey, String codec, int audioChannels,
                       long vodType, long rentalHours, long positionMs, boolean completed, String audio,
                       String audioLang, String quality, String hdr, String videoCodec, String edition,
                       int durationS, long sizeBytes, List<String> audioTracks, List<String> subtitleLangs,
                       boolean isDefault, boolean downloadable) {
            this.assetId = assetId;
            this.label = label;
            this.rank = rank;
            this.imageKey = imageKey;
            this.codec = codec;
            this.audioChannels = audioChannels;
            this.vodType = vodType;
            this.rentalHours = rentalHours;
            this.positionMs = positionMs;
            this.completed = completed;
            this.audio = audio;
            this.audioLang = audioLang;
            this.quality = quality;
            this.hdr = hdr;
            this.videoCodec = videoCodec;
            this.edition = edition;
            this.durationS = durationS;
            this.sizeBytes = sizeBytes;
            this.audioTracks = audioTracks;
            this.subtitleLangs = subtitleLangs;
            this.isDefault = isDefault;
            this.downloadable = downloadable;
        }
    }

    /**
     * A plain holder; when built by parseSubtitle, none of its strings is null.
     */
    public static final class Subtitle {
        public final String id;
        public final String lang;
        public final String name;

        public Subtitle(String id, String lang, String name) {
            this.id = id;
            this.lang = lang;
            this.name = name;
        }
    }

    /**
     * An episode: 1 id, 2 number, 3 title, 4 synopsis, 5 duration in minutes, 6 image key,
     * 7 asset id, 8 progress, 9 versions, 10 subtitles; the season number comes from its season.
     */
    public static final class Episode {
        public final String id;
        /**
         * Not read from the episode message. The caller supplies it from the enclosing season's
         * number.
         */
        public final int season;
        public final int number;
        public final String title;
        public final String synopsis;
        public final int durationMin;
        public final String imageKey;
        public final String assetId;
        public final int progress;
        public final List<Version> versions;
        public final List<Subtitle> subtitles;

        /**
         * versions and subtitles are wrapped as unmodifiable views of the passed lists, with the
         * same null and aliasing rules as VodDetail.
         */
        public Episode(String id, int season, int number, String title, String synopsis, int durationMin,
                       String imageKey, String assetId, int progress, List versions, List subtitles) {
            this.id = id;
            this.season = season;
            this.number = number;
            this.title = title;
            this.synopsis = synopsis;
            this.durationMin = durationMin;
            this.imageKey = imageKey;
            this.assetId = assetId;
            this.progress = progress;
            this.versions = Collections.unmodifiableList(versions);
            this.subtitles = Collections.unmodifiableList(subtitles);
        }
    }

    /** A season: 1 id, 2 number, 3 title, 4 episode count, 5 episodes (sorted by number). */
    public static final class Season {
        public final String id;
        public final int number;
        public final String title;
        public final int episodeCount;
        public final List<Episode> episodes;

        /**
         * The episodes list is wrapped as given, so its order is whatever order the caller built
         * it in.
         */
        public Season(String id, int number, String title, int episodeCount, List episodes) {
            this.id = id;
            this.number = number;
            this.title = title;
            this.episodeCount = episodeCount;
            this.episodes = Collections.unmodifiableList(episodes);
        }
    }

    /**
     * An episode listed under another numbering: 1 season index, 2 episode index, 3 season,
     * 4 number.
     */
    public static final class AliasEpisode {
        /**
         * The four numbers are stored as given, with no range check against seasons or their
         * episodes.
         */
        public final int seasonIndex;
        public final int episodeIndex;
        public final int season;
        public final int number;

        public AliasEpisode(int seasonIndex, int episodeIndex, int season, int number) {
            this.seasonIndex = seasonIndex;
            this.episodeIndex = episodeIndex;
            this.season = season;
            this.number = number;
        }
    }
}
