/*
 * Converts engine model objects into the app's value types (Brand2, ProfilesBundle, ProgramEntry,
 * PSession, TitleEntry, VodVersion), and converts a ProfileRow back into an engine Profiles.Row.
 * Each method is a stateless static function that reads source fields one by one and passes them
 * positionally to the target constructor, so argument order must match those constructors.
 * Nullable strings are mostly replaced with the empty string. In toProfilesBundle, and for ids and
 * lists elsewhere, values instead go through e8.j_2.d with their field name. Nested rows, items
 * and blobs are mapped in source order.
 */
package app.sync2;

import com.zalmemex.engine.Brand;
import com.zalmemex.engine.Catalog;
import com.zalmemex.engine.Profiles;
import com.zalmemex.engine.Program;
import com.zalmemex.engine.Session;
import com.zalmemex.engine.VodDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MappersKt {
    /**
     * Builds a Brand2 field by field: every String field becomes "" when null, so a Brand with
     * only name set maps to a Brand2 whose other text fields are empty strings. Booleans and longs
     * are copied as is, texts goes through r7.y_2.q0, and the four policy fields are grouped into
     * a BrandPolicy.
     */
    public static final Brand2 toBrand(Brand $this$toBrand) {
        e8.j_2.e($this$toBrand, "<this>");
        boolean unchanged = $this$toBrand.unchanged;
        long revision = $this$toBrand.revision;
        String franchiseId = $this$toBrand.franchiseId;
        if (franchiseId == null) {
            franchiseId = "";
        }
        String name = $this$toBrand.name;
        if (name == null) {
            name = "";
        }
        String logoKey = $this$toBrand.logoKey;
        if (logoKey == null) {
            logoKey = "";
        }
        String primaryColor = $this$toBrand.primaryColor;
        if (primaryColor == null) {
            primaryColor = "";
        }
        String backgroundColor = $this$toBrand.backgroundColor;
        if (backgroundColor == null) {
            backgroundColor = "";
        }
        String accentColor = $this$toBrand.accentColor;
        if (accentColor == null) {
            accentColor = "";
        }
        String textColor = $this$toBrand.textColor;
        if (textColor == null) {
            textColor = "";
        }
        Map<String, String> texts = $this$toBrand.texts;
        e8.j_2.d(texts, "texts");
        Map text_map = r7.y_2.q0(texts);
        String supportEmail = $this$toBrand.supportEmail;
        if (supportEmail == null) {
            supportEmail = "";
        }
        String supportPhone = $this$toBrand.supportPhone;
        if (supportPhone == null) {
            supportPhone = "";
        }
        String supportUrl = $this$toBrand.supportUrl;
        if (supportUrl == null) {
            supportUrl = "";
        }
        String supportWhatsapp = $this$toBrand.supportWhatsapp;
        if (supportWhatsapp == null) {
            supportWhatsapp = "";
        }
        String bgTvKey = $this$toBrand.bgTvKey;
        if (bgTvKey == null) {
            bgTvKey = "";
        }
        String bgPhoneKey = $this$toBrand.bgPhoneKey;
        if (bgPhoneKey == null) {
            bgPhoneKey = "";
        }
        // onlyOnAir is a boxed Boolean and gets no default, so a null here reaches BrandPolicy
        // unchanged.
        Boolean onlyOnAir = $this$toBrand.onlyOnAir;
        String regionMode = $this$toBrand.regionMode;
        if (regionMode == null) {
            regionMode = "";
        }
        String parentalMax = $this$toBrand.parentalMax;
        if (parentalMax == null) {
            parentalMax = "";
        }
        String audioLang = $this$toBrand.audioLang;
        if (audioLang == null) {
            audioLang = "";
        }
        BrandPolicy policy = new BrandPolicy(onlyOnAir, regionMode, parentalMax, audioLang);
        String logoBackground = $this$toBrand.logoBackground;
        if (logoBackground == null) {
            logoBackground = "";
        }
        String recordingsTv = $this$toBrand.recordingsTv;
        if (recordingsTv == null) {
            recordingsTv = "";
        }
        String recordingsPhone = $this$toBrand.recordingsPhone;
        if (recordingsPhone == null) {
            recordingsPhone = "";
        }
        boolean recordings = $this$toBrand.recordings;
        String logoWideKey = $this$toBrand.logoWideKey;
        if (logoWideKey == null) {
            logoWideKey = "";
        }
        // Argument order must match Brand2's constructor exactly; many neighbouring parameters
        // share the String type, so a swap would still compile and silently put values in the
        // wrong fields.
        return new Brand2(unchanged, revision, franchiseId, name, logoKey, primaryColor, backgroundColor, accentColor, textColor, text_map, supportEmail, supportPhone, supportUrl, supportWhatsapp, bgTvKey, bgPhoneKey, policy, logoBackground, recordingsTv, recordingsPhone, recordings, logoWideKey);
    }

    /**
     * Maps a Profiles.Bundle into a ProfilesBundle with its account and every profile row, each
     * row's items and blobs mapped to ProfileItem and ProfileBlob in source order. Unlike toBrand,
     * no string here is defaulted to ""; each is passed to e8.j_2.d with its field name instead.
     * Example: a bundle with two rows, the first holding three items and one blob, yields two
     * ProfileRow entries, the first carrying three ProfileItem and one ProfileBlob.
     */
    public static final ProfilesBundle toProfilesBundle(Profiles.Bundle $this$toProfilesBundle) {
        e8.j_2.e($this$toProfilesBundle, "<this>");
        long version = $this$toProfilesBundle.version;
        Profiles.Account account = $this$toProfilesBundle.account;
        e8.j_2.d(account, "account");
        String pinHash = account.pinHash;
        e8.j_2.d(pinHash, "pinHash");
        String parentalMax = account.parentalMax;
        e8.j_2.d(parentalMax, "parentalMax");
        boolean pinUnrated = account.pinUnrated;
        List<String> userSet = account.userSet;
        e8.j_2.d(userSet, "userSet");
        List<String> userSet_list = r7.n_2.O0(userSet);
        long changedAtMs = account.changedAtMs;
        int mask = account.mask;
        ProfilesAccount profilesAccount = new ProfilesAccount(pinHash, parentalMax, pinUnrated, userSet_list, changedAtMs, mask);
        Iterable profiles = $this$toProfilesBundle.profiles;
        e8.j_2.d(profiles, "profiles");
        // Output lists get an initial capacity from r7.o_2.l0 applied to the source and 10;
        // capacity only affects allocation, never contents.
        ArrayList rows = new ArrayList<>(r7.o_2.l0(profiles, 10));
        for (Profiles.Row row : (Iterable<Profiles.Row>) profiles) {
            e8.j_2.b(row);
            String id = row.id;
            e8.j_2.d(id, "id");
            String name = row.name;
            e8.j_2.d(name, "name");
            String avatarRef = row.avatarRef;
            e8.j_2.d(avatarRef, "avatarRef");
            boolean kids = row.kids;
            String maxRating = row.maxRating;
            e8.j_2.d(maxRating, "maxRating");
            // Row-level values use separate names such as rowPinHash, rowChangedAtMs and rowMask
            // because Java forbids redeclaring the outer locals pinHash, changedAtMs and mask
            // inside the loop.
            String rowPinHash = row.pinHash;
            e8.j_2.d(rowPinHash, "pinHash");
            int position = row.position;
            long rowChangedAtMs = row.changedAtMs;
            Iterable items = row.items;
            e8.j_2.d(items, "items");
            ArrayList rowItems = new ArrayList<>(r7.o_2.l0(items, 10));
            for (Profiles.Item item : (Iterable<Profiles.Item>) items) {
                e8.j_2.b(item);
                int kind = item.kind;
                String key = item.key;
                e8.j_2.d(key, "key");
                boolean removed = item.removed;
                long atMs = item.atMs;
                double fraction = item.fraction;
                String device = item.device;
                e8.j_2.d(device, "device");
                // ProfileItem takes kind, key, removed, atMs, fraction and device in this order;
                // toEngineRow passes the same order to Profiles.Item.
                rowItems.add(new ProfileItem(kind, key, removed, atMs, fraction, device));
            }
            Iterable blobs = row.blobs;
            e8.j_2.d(blobs, "blobs");
            ArrayList rowBlobs = new ArrayList<>(r7.o_2.l0(blobs, 10));
            for (Profiles.Blob blob : (Iterable<Profiles.Blob>) blobs) {
                // blobName is needed because the enclosing row loop already declares name.
                String blobName = blob.name;
                e8.j_2.d(blobName, "name");
                String json = blob.json;
                e8.j_2.d(json, "json");
                long atMs = blob.atMs;
                rowBlobs.add(new ProfileBlob(blobName, json, atMs));
            }
            int rowMask = row.mask;
            // The mapped items and blobs go in the ninth and tenth positions; toEngineRow reads
            // the ProfileRow fields back and passes them in the same order.
            rows.add(new ProfileRow(id, name, avatarRef, kids, maxRating, rowPinHash, position, rowChangedAtMs, rowItems, rowBlobs, rowMask));
        }
        long serverTimeMs = $this$toProfilesBundle.serverTimeMs;
        return new ProfilesBundle(version, profilesAccount, rows, serverTimeMs);
    }

    /**
     * Maps a Program to a ProgramEntry. The six text fields become "" when null. channelId, start,
     * stop, replay, replayFromStart and openAt are passed straight from the source with no
     * default, so whatever they hold reaches ProgramEntry unchanged.
     */
    public static final ProgramEntry toProgramEntry(Program $this$toProgramEntry) {
        e8.j_2.e($this$toProgramEntry, "<this>");
        String title = $this$toProgramEntry.title;
        if (title == null) {
            title = "";
        }
        String description = $this$toProgramEntry.description;
        if (description == null) {
            description = "";
        }
        String category = $this$toProgramEntry.category;
        if (category == null) {
            category = "";
        }
        String rating = $this$toProgramEntry.rating;
        if (rating == null) {
            rating = "";
        }
        String episode = $this$toProgramEntry.episode;
        if (episode == null) {
            episode = "";
        }
        String imageKey = $this$toProgramEntry.imageKey;
        if (imageKey == null) {
            imageKey = "";
        }
        return new ProgramEntry($this$toProgramEntry.channelId, $this$toProgramEntry.start, $this$toProgramEntry.stop, title, description, category, rating, episode, $this$toProgramEntry.replay, $this$toProgramEntry.replayFromStart, imageKey, $this$toProgramEntry.openAt);
    }

    /**
     * Maps a Session to PSession. sessionId and deviceId go through e8.j_2.d rather than being
     * defaulted, while login and franchiseId become "" when null. packageCodes passes through
     * r7.n_2.O0, and the numeric and boolean fields, including accountExpiresAt and serverTimeMs,
     * are copied as is.
     */
    public static final PSession toSessionInfo(Session $this$toSessionInfo) {
        e8.j_2.e($this$toSessionInfo, "<this>");
        String sessionId = $this$toSessionInfo.sessionId;
        e8.j_2.d(sessionId, "sessionId");
        String deviceId = $this$toSessionInfo.deviceId;
        e8.j_2.d(deviceId, "deviceId");
        int accountState = $this$toSessionInfo.accountState;
        long accountExpiresAt = $this$toSessionInfo.accountExpiresAt;
        List<Integer> packageCodes = $this$toSessionInfo.packageCodes;
        e8.j_2.d(packageCodes, "packageCodes");
        List<Integer> packageCodes_list = r7.n_2.O0(packageCodes);
        int maxScreens = $this$toSessionInfo.maxScreens;
        boolean vod = $this$toSessionInfo.vod;
        boolean replay = $this$toSessionInfo.replay;
        boolean adult = $this$toSessionInfo.adult;
        long serverTimeMs = $this$toSessionInfo.serverTimeMs;
        String login = $this$toSessionInfo.login;
        if (login == null) {
            login = "";
        }
        String franchiseId = $this$toSessionInfo.franchiseId;
        if (franchiseId == null) {
            franchiseId = "";
        }
        return new PSession(sessionId, deviceId, accountState, accountExpiresAt, packageCodes_list, maxScreens, vod, replay, adult, serverTimeMs, login, franchiseId);
    }

    /**
     * Maps a Catalog.Title to TitleEntry. id goes through e8.j_2.d, the other four strings become
     * "" when null, and genres and groupIds each go through e8.j_2.d and r7.n_2.O0. year, adult
     * and unrated are copied.
     */
    public static final TitleEntry toTitleEntry(Catalog.Title $this$toTitleEntry) {
        e8.j_2.e($this$toTitleEntry, "<this>");
        String id = $this$toTitleEntry.id;
        e8.j_2.d(id, "id");
        String kind = $this$toTitleEntry.kind;
        if (kind == null) {
            kind = "";
        }
        String title = $this$toTitleEntry.title;
        if (title == null) {
            title = "";
        }
        String rating = $this$toTitleEntry.rating;
        if (rating == null) {
            rating = "";
        }
        String posterKey = $this$toTitleEntry.posterKey;
        if (posterKey == null) {
            posterKey = "";
        }
        int year = $this$toTitleEntry.year;
        List<String> genres = $this$toTitleEntry.genres;
        e8.j_2.d(genres, "genres");
        List<String> genres_list = r7.n_2.O0(genres);
        List<String> groupIds = $this$toTitleEntry.groupIds;
        e8.j_2.d(groupIds, "groupIds");
        List<String> groupIds_list = r7.n_2.O0(groupIds);
        boolean adult = $this$toTitleEntry.adult;
        boolean unrated = $this$toTitleEntry.unrated;
        return new TitleEntry(id, kind, title, rating, posterKey, year, genres_list, groupIds_list, adult, unrated);
    }

    /**
     * Maps a VodDetail.Version to VodVersion with every String field defaulted to "" and both
     * language lists passed through r7.n_2.O0. A null argument throws NullPointerException at the
     * first field read.
     */
    public static final VodVersion toVodVersion(VodDetail.Version $this$toVodVersion) {
        String assetId = $this$toVodVersion.assetId;
        // str starts as "" and is replaced only when edition is non-null, giving edition the same
        // empty default as the other strings by a different route; it lands after videoCodec in
        // the constructor call.
        String str = "";
        if (assetId == null) {
            assetId = "";
        }
        String audio = $this$toVodVersion.audio;
        if (audio == null) {
            audio = "";
        }
        String audioLang = $this$toVodVersion.audioLang;
        if (audioLang == null) {
            audioLang = "";
        }
        String label = $this$toVodVersion.label;
        if (label == null) {
            label = "";
        }
        String quality = $this$toVodVersion.quality;
        if (quality == null) {
            quality = "";
        }
        String hdr = $this$toVodVersion.hdr;
        if (hdr == null) {
            hdr = "";
        }
        String videoCodec = $this$toVodVersion.videoCodec;
        if (videoCodec == null) {
            videoCodec = "";
        }
        String edition = $this$toVodVersion.edition;
        if (edition != null) {
            str = edition;
        }
        int durationS = $this$toVodVersion.durationS;
        long sizeBytes = $this$toVodVersion.sizeBytes;
        List<String> audioTracks = $this$toVodVersion.audioTracks;
        e8.j_2.d(audioTracks, "audioTracks");
        List<String> audioTracks_list = r7.n_2.O0(audioTracks);
        List<String> subtitleLangs = $this$toVodVersion.subtitleLangs;
        e8.j_2.d(subtitleLangs, "subtitleLangs");
        List<String> subtitleLangs_list = r7.n_2.O0(subtitleLangs);
        boolean isDefault = $this$toVodVersion.isDefault;
        boolean downloadable = $this$toVodVersion.downloadable;
        return new VodVersion(assetId, audio, audioLang, label, quality, hdr, videoCodec, str, durationS, sizeBytes, audioTracks_list, subtitleLangs_list, isDefault, downloadable);
    }

    /**
     * Converts a ProfileRow back into an engine Profiles.Row, the reverse of the row mapping in
     * toProfilesBundle. Scalar fields are passed through, and items and blobs are rebuilt as
     * Profiles.Item and Profiles.Blob in list order. No string is defaulted here, so values go on
     * exactly as held in the ProfileRow.
     */
    public static final Profiles.Row toEngineRow(ProfileRow $this$toEngineRow) {
        e8.j_2.e($this$toEngineRow, "<this>");
        String id = $this$toEngineRow.id;
        String name = $this$toEngineRow.name;
        String avatarRef = $this$toEngineRow.avatarRef;
        boolean kids = $this$toEngineRow.kids;
        String maxRating = $this$toEngineRow.maxRating;
        String pinHash = $this$toEngineRow.pinHash;
        int position = $this$toEngineRow.position;
        long changedAtMs = $this$toEngineRow.changedAtMs;
        Iterable<ProfileItem> items = $this$toEngineRow.items;
        Iterable<ProfileItem> $this$map$iv = items;
        // Each output list is pre-sized via r7.o_2.l0 with 10, then filled in iteration order so
        // positions match the source list.
        Collection destination$iv$iv = new ArrayList(r7.o_2.l0($this$map$iv, 10));
        for (ProfileItem item : $this$map$iv) {
            e8.j_2.e(item, "<this>");
            destination$iv$iv.add(new Profiles.Item(item.kind, item.key, item.removed, item.atMs, item.fraction, item.device));
        }
        List engine_items = (List) destination$iv$iv;
        Iterable<ProfileBlob> blobs = $this$toEngineRow.blobs;
        Iterable<ProfileBlob> $this$map$iv2 = blobs;
        Collection destination$iv$iv2 = new ArrayList(r7.o_2.l0($this$map$iv2, 10));
        for (ProfileBlob blob : $this$map$iv2) {
            destination$iv$iv2.add(new Profiles.Blob(blob.name, blob.json, blob.atMs));
        }
        List engine_blobs = (List) destination$iv$iv2;
        int mask = $this$toEngineRow.mask;
        // Argument order mirrors the ProfileRow constructor call in toProfilesBundle, so a row
        // mapped there and back keeps each value in the same constructor slot.
        return new Profiles.Row(id, name, avatarRef, kids, maxRating, pinHash, position, changedAtMs, engine_items, engine_blobs, mask);
    }
}
