// Part of the stand-in for libtvcore2 (stubs/tvcore): the platform's catalog, guide and on-demand replies.
package tvcore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the replies of the catalog (1024), guide (1025), title pages and search (1027, 1030),
 * title detail (1029), recordings (1032), brand (1038) and avatars (1034, 1035); ProfileStore, Pairings and
 * Downloads below keep the platform's state of profiles, pairings and download licenses.
 */
final class Replies {
    private Replies() {}

    static long[] codes(List<Long> list) {
        long[] out = new long[list.size()];
        for (int i = 0; i < out.length; i++) out[i] = list.get(i);
        return out;
    }

    static boolean contains(long[] codes, long code) {
        for (long c : codes) if (c == code) return true;
        return false;
    }

    /** The channels the given package codes open. */
    static List<JSONObject> channels(PlatformData data, long[] codes) {
        ArrayList<JSONObject> out = new ArrayList<>();
        JSONArray all = data.list("channels");
        for (int i = 0; i < all.length(); i++) {
            JSONObject channel = all.optJSONObject(i);
            if (contains(codes, channel.optLong("package"))) out.add(channel);
        }
        return out;
    }

    static boolean served(List<JSONObject> channels, long id) {
        for (JSONObject channel : channels) if (channel.optLong("id") == id) return true;
        return false;
    }

    /** catalog.get: 1 package codes, 2 the etag held, 3 want the body; reply 1 version, 2 unchanged, 3 body. */
    static byte[] catalog(PlatformData data, JSONObject account, byte[] request) {
        ArrayList<Long> list = new ArrayList<>();
        String etag = "";
        WireReader r = new WireReader(request);
        while (r.next()) {
            switch (r.tag >>> 3) {
                case 1: r.readLongs(list); break;
                case 2: etag = r.readString(); break;
                default: r.skip(); break;
            }
        }
        long[] codes = codes(list);
        Arrays.sort(codes);
        boolean vod = account.optBoolean("vod");
        String version = "c" + Engine.hex(Engine.sha256((data.root.toString() + Arrays.toString(codes) + vod)
                .getBytes(StandardCharsets.UTF_8)), 8);
        Wire reply = new Wire().str(1, version);
        if (version.equals(etag)) {
            return reply.bool(2, true).toBytes();
        }
        Wire body = new Wire();
        List<JSONObject> channels = channels(data, codes);
        JSONArray groups = data.list("groups");
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            ArrayList<Long> ids = new ArrayList<>();
            for (JSONObject channel : channels) {
                if (PlatformData.strings(channel.optJSONArray("groups")).contains(group.optString("id"))) {
                    ids.add(channel.optLong("id"));
                }
            }
            if (ids.isEmpty()) continue;
            body.msg(1, new Wire().str(1, group.optString("id")).str(2, group.optString("name"))
                    .bool(3, group.optBoolean("adult")).opt(4, group.optInt("position"))
                    .bool(5, group.optBoolean("kids")).packed(6, codes(ids)));
        }
        for (JSONObject channel : channels) {
            long id = channel.optLong("id");
            body.msg(2, new Wire().num(1, id).str(2, channel.optString("name")).str(3, "logo/" + id)
                    .strs(4, PlatformData.strings(channel.optJSONArray("groups")))
                    .opt(5, channel.optInt("number")).bool(6, channel.optBoolean("adult"))
                    .bool(7, channel.optBoolean("replay")).bool(8, data.root.optJSONObject("epg") != null
                            && data.root.optJSONObject("epg").has(Long.toString(id)))
                    .str(9, channel.optString("family")).str(10, channel.optString("quality"))
                    .bool(11, channel.optBoolean("off")).bool(13, channel.optBoolean("subtitles")).opt(15, channel.optInt("height"))
                    .str(16, channel.optString("network")).str(17, channel.optString("uf"))
                    .bool(18, channel.optBoolean("kids")));
        }
        // The families (a channel's quality variants) and networks (its regional feeds) of the channels served.
        JSONArray families = data.list("families");
        for (int i = 0; i < families.length(); i++) {
            JSONObject family = families.optJSONObject(i);
            if (!served(channels, family.optLong("entry"))) continue;
            Wire f = new Wire().str(1, family.optString("id")).str(2, family.optString("name"))
                    .num(3, family.optLong("entry")).opt(4, family.optInt("number"));
            JSONArray variants = family.optJSONArray("variants");
            for (int v = 0; variants != null && v < variants.length(); v++) {
                JSONObject variant = variants.optJSONObject(v);
                if (!served(channels, variant.optLong("channel"))) continue;
                f.msg(6, new Wire().num(1, variant.optLong("channel")).str(2, variant.optString("quality")));
            }
            body.msg(5, f);
        }
        JSONArray networks = data.list("networks");
        for (int i = 0; i < networks.length(); i++) {
            JSONObject network = networks.optJSONObject(i);
            if (!served(channels, network.optLong("principal"))) continue;
            body.msg(6, new Wire().num(1, network.optLong("principal")).str(2, network.optString("id"))
                    .str(3, network.optString("name")).opt(4, network.optInt("position")));
        }
        if (vod) {
            JSONArray vodGroups = data.list("vodGroups");
            JSONArray titles = data.list("titles");
            for (int i = 0; i < vodGroups.length(); i++) {
                JSONObject group = vodGroups.optJSONObject(i);
                ArrayList<String> ids = new ArrayList<>();
                for (int t = 0; t < titles.length(); t++) {
                    JSONObject title = titles.optJSONObject(t);
                    if (PlatformData.strings(title.optJSONArray("groups")).contains(group.optString("id"))) {
                        ids.add(title.optString("id"));
                    }
                }
                body.msg(3, new Wire().str(1, group.optString("id")).str(2, group.optString("name"))
                        .str(3, group.optString("type")).strs(4, ids).opt(5, group.optInt("position"))
                        .opt(6, ids.size()).bool(7, group.optBoolean("adult")));
            }
            for (int t = 0; t < titles.length(); t++) {
                JSONObject title = titles.optJSONObject(t);
                body.msg(4, titleWire(title));
            }
        }
        return reply.msg(3, body).toBytes();
    }

    /**
     * epg: 1 package codes, 2 channel ids, 3 from, 4 to (unix s); reply one field 1 per channel with
     * 1 its id and 2 its programmes. The data holds one day per channel, repeated on every day of the window.
     */
    static byte[] epg(PlatformData data, JSONObject account, byte[] request) {
        ArrayList<Long> codeList = new ArrayList<>();
        ArrayList<Long> idList = new ArrayList<>();
        long from = 0, to = 0;
        WireReader r = new WireReader(request);
        while (r.next()) {
            switch (r.tag >>> 3) {
                case 1: r.readLongs(codeList); break;
                case 2: r.readLongs(idList); break;
                case 3: from = r.readVarint(); break;
                case 4: to = r.readVarint(); break;
                default: r.skip(); break;
            }
        }
        if (to <= from) to = from + 86400;
        long[] codes = codes(codeList);
        JSONObject epg = data.root.optJSONObject("epg");
        Wire reply = new Wire();
        boolean replayAccount = account.optBoolean("replay");
        long now = System.currentTimeMillis() / 1000L;
        for (JSONObject channel : channels(data, codes)) {
            long id = channel.optLong("id");
            if (!idList.isEmpty() && !idList.contains(id)) continue;
            JSONArray day = epg == null ? null : epg.optJSONArray(Long.toString(id));
            if (day == null) continue;
            Wire programs = new Wire().num(1, id);
            for (Object[] p : programmes(day, from, to)) {
                programs.msg(2, programme(id, p, replayAccount && channel.optBoolean("replay"), now));
            }
            reply.msg(1, programs);
        }
        return reply.toBytes();
    }

    /**
     * The programmes of one channel's day repeated on every day of [from, to) (at most 15 days),
     * each as {start, stop, its JSON}, in time order.
     */
    static List<Object[]> programmes(JSONArray day, long from, long to) {
        ArrayList<Object[]> out = new ArrayList<>();
        LocalDate first = LocalDate.ofEpochDay(Math.floorDiv(from, 86400L));
        LocalDate last = LocalDate.ofEpochDay(Math.floorDiv(to - 1, 86400L));
        if (last.toEpochDay() - first.toEpochDay() > 14) last = first.plusDays(14);
        for (LocalDate date = first; !date.isAfter(last); date = date.plusDays(1)) {
            for (int i = 0; i < day.length(); i++) {
                JSONObject p = day.optJSONObject(i);
                long start = date.atTime(LocalTime.parse(p.optString("start"))).toEpochSecond(ZoneOffset.UTC);
                long stop = i + 1 < day.length()
                        ? date.atTime(LocalTime.parse(day.optJSONObject(i + 1).optString("start"))).toEpochSecond(ZoneOffset.UTC)
                        : date.plusDays(1).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
                if (stop <= from || start >= to) continue;
                out.add(new Object[] {start, stop, p});
            }
        }
        return out;
    }

    /** One programme as Program.parse reads it: 1 channel, 2 start, 3 stop, 4..7 texts, 9/10 replay. */
    static Wire programme(long channelId, Object[] p, boolean replayChannel, long now) {
        long start = (Long) p[0];
        JSONObject json = (JSONObject) p[2];
        boolean replay = replayChannel && start <= now;
        return new Wire().num(1, channelId).num(2, start).num(3, (Long) p[1])
                .str(4, json.optString("title")).str(5, json.optString("description"))
                .str(6, json.optString("category")).str(7, json.optString("rating"))
                .bool(9, replay).bool(10, replay);
    }

    /** A title as Catalog.Title.parse reads it: 1 id, 2 kind, 3 title, 4 rating, 5 poster, 6 year, 7 genres, 8 groups, 9 adult. */
    static Wire titleWire(JSONObject title) {
        return new Wire().str(1, title.optString("id")).str(2, title.optString("kind"))
                .str(3, title.optString("title")).str(4, title.optString("rating"))
                .str(5, "poster/" + title.optString("id")).opt(6, title.optInt("year"))
                .strs(7, PlatformData.strings(title.optJSONArray("genres")))
                .strs(8, PlatformData.strings(title.optJSONArray("groups")))
                .bool(9, title.optBoolean("adult"));
    }

    /** Lower case without accents, for matching a search. */
    static String fold(String text) {
        return java.text.Normalizer.normalize(text, java.text.Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase(java.util.Locale.ROOT);
    }

    /** The titles a session may list: none without on-demand, adult ones only for an adult account asking for them. */
    static List<JSONObject> titles(PlatformData data, JSONObject account, String group, String kind, boolean adult,
                                   String search) throws PlatformException {
        if (!account.optBoolean("vod")) throw new PlatformException(1005);
        ArrayList<JSONObject> out = new ArrayList<>();
        JSONArray titles = data.list("titles");
        String query = fold(search == null ? "" : search.trim());
        for (int t = 0; t < titles.length(); t++) {
            JSONObject title = titles.optJSONObject(t);
            if (!group.isEmpty() && !PlatformData.strings(title.optJSONArray("groups")).contains(group)) continue;
            if (!kind.isEmpty() && !kind.equals(title.optString("kind"))) continue;
            if (title.optBoolean("adult") && !(adult && account.optBoolean("adult"))) continue;
            if (!query.isEmpty() && !fold(title.optString("title") + " " + title.optString("cast") + " "
                    + title.optString("director")).contains(query)) continue;
            out.add(title);
        }
        return out;
    }

    /** A cursor is the offset of the next entry, in decimal; "" is the start. */
    static int offset(String cursor) throws PlatformException {
        if (cursor == null || cursor.isEmpty()) return 0;
        try {
            int offset = Integer.parseInt(cursor);
            if (offset < 0) throw new PlatformException(11);
            return offset;
        } catch (NumberFormatException e) {
            throw new PlatformException(11, e);
        }
    }

    /** vod.page: 1 package codes, 2 group, 3 kind, 4 cursor, 5 limit, 6 adult, 7 search; reply 1 titles, 2 next cursor, 3 total. */
    static byte[] vodPage(PlatformData data, JSONObject account, byte[] request) throws PlatformException {
        String group = "", kind = "", cursor = "", search = "";
        long limit = 0;
        boolean adult = false;
        WireReader r = new WireReader(request);
        while (r.next()) {
            switch (r.tag >>> 3) {
                case 2: group = r.readString(); break;
                case 3: kind = r.readString(); break;
                case 4: cursor = r.readString(); break;
                case 5: limit = r.readVarint(); break;
                case 6: adult = r.readBool(); break;
                case 7: search = r.readString(); break;
                default: r.skip(); break;
            }
        }
        if (!group.isEmpty() && data.find("vodGroups", "id", group) == null) throw new PlatformException(1004);
        List<JSONObject> titles = titles(data, account, group, kind, adult, search);
        int from = offset(cursor);
        int count = limit <= 0 ? 50 : (int) Math.min(limit, 200);
        Wire reply = new Wire();
        int to = Math.min(titles.size(), from + count);
        for (int i = from; i < to; i++) reply.msg(1, titleWire(titles.get(i)));
        return reply.str(2, to < titles.size() ? Integer.toString(to) : "").opt(3, titles.size()).toBytes();
    }

    /** vod.search: 1 package codes, 2 query, 3 limit, 4 kind; reply the titles in field 1. */
    static byte[] vodSearch(PlatformData data, JSONObject account, byte[] request) throws PlatformException {
        String query = "", kind = "";
        long limit = 0;
        WireReader r = new WireReader(request);
        while (r.next()) {
            switch (r.tag >>> 3) {
                case 2: query = r.readString(); break;
                case 3: limit = r.readVarint(); break;
                case 4: kind = r.readString(); break;
                default: r.skip(); break;
            }
        }
        Wire reply = new Wire();
        if (query.trim().isEmpty()) return reply.toBytes();
        List<JSONObject> titles = titles(data, account, "", kind, account.optBoolean("adult"), query);
        int count = limit <= 0 ? 20 : (int) Math.min(limit, 200);
        for (int i = 0; i < titles.size() && i < count; i++) reply.msg(1, titleWire(titles.get(i)));
        return reply.toBytes();
    }

    /** avatar.groups: reply one field 1 per group, 1 id, 2 name, 3 cover image key, 4 count. */
    static byte[] avatarGroups(PlatformData data) {
        Wire reply = new Wire();
        JSONArray groups = data.list("avatarGroups");
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            JSONArray avatars = group.optJSONArray("avatars");
            int count = avatars == null ? 0 : avatars.length();
            reply.msg(1, new Wire().str(1, group.optString("id")).str(2, group.optString("name"))
                    .str(3, count == 0 ? "" : "avatar/" + avatars.optJSONObject(0).optString("id")).opt(4, count));
        }
        return reply.toBytes();
    }

    /** avatar.page: 1 group, 2 cursor, 3 limit; reply 1 avatars (1 id, 2 image key, 3 label), 2 next cursor, 3 total. */
    static byte[] avatarPage(PlatformData data, byte[] request) throws PlatformException {
        String group = "", cursor = "";
        long limit = 0;
        WireReader r = new WireReader(request);
        while (r.next()) {
            switch (r.tag >>> 3) {
                case 1: group = r.readString(); break;
                case 2: cursor = r.readString(); break;
                case 3: limit = r.readVarint(); break;
                default: r.skip(); break;
            }
        }
        JSONObject found = group.isEmpty() ? null : data.find("avatarGroups", "id", group);
        if (found == null) throw new PlatformException(1004);
        JSONArray avatars = found.optJSONArray("avatars");
        int total = avatars == null ? 0 : avatars.length();
        int from = offset(cursor);
        int to = Math.min(total, from + (limit <= 0 ? 50 : (int) Math.min(limit, 200)));
        Wire reply = new Wire();
        for (int i = from; i < to; i++) {
            JSONObject avatar = avatars.optJSONObject(i);
            reply.msg(1, new Wire().str(1, avatar.optString("id")).str(2, "avatar/" + avatar.optString("id"))
                    .str(3, avatar.optString("label")));
        }
        return reply.str(2, to < total ? Integer.toString(to) : "").opt(3, total).toBytes();
    }

    /** brand: 1 franchise id; reply 3 the id, 4 the name, 19 whether the brand offers recordings. 1004 unknown. */
    static byte[] brand(PlatformData data, byte[] request) throws PlatformException {
        long id = 0;
        WireReader r = new WireReader(request);
        while (r.next()) {
            if (r.tag >>> 3 == 1) id = r.readVarint(); else r.skip();
        }
        JSONObject brand = data.find("brands", "id", Long.toString(id));
        if (brand == null) throw new PlatformException(1004);
        return new Wire().str(3, Long.toString(id)).str(4, brand.optString("name"))
                .bool(19, brand.optBoolean("recordings")).toBytes();
    }

    /**
     * recordings: 1 package codes, 2 channel, 3 cursor (the start, unix s, of the last programme
     * had), 4 limit; reply 1 the programmes that have ended within the retention days, newest
     * first, 2 next cursor, 3 retention in days. Refused without replay on the account or channel.
     */
    static byte[] recordings(PlatformData data, Engine engine, JSONObject account, byte[] request) throws PlatformException {
        long channelId = 0, limit = 0;
        String cursor = "";
        WireReader r = new WireReader(request);
        while (r.next()) {
            switch (r.tag >>> 3) {
                case 2: channelId = r.readVarint(); break;
                case 3: cursor = r.readString(); break;
                case 4: limit = r.readVarint(); break;
                default: r.skip(); break;
            }
        }
        JSONObject channel = data.find("channels", "id", Long.toString(channelId));
        if (channel == null) throw new PlatformException(1004);
        if (!engine.entitled(account, channel.optLong("package")) || !account.optBoolean("replay")
                || !channel.optBoolean("replay") || (channel.optBoolean("adult") && !account.optBoolean("adult"))) {
            throw new PlatformException(1005);
        }
        long before;
        try {
            before = cursor.isEmpty() ? Long.MAX_VALUE : Long.parseLong(cursor);
        } catch (NumberFormatException e) {
            throw new PlatformException(11, e);
        }
        int days = data.root.optInt("replayDays", 7);
        long now = System.currentTimeMillis() / 1000L;
        JSONObject epg = data.root.optJSONObject("epg");
        JSONArray day = epg == null ? null : epg.optJSONArray(Long.toString(channelId));
        List<Object[]> all = day == null ? new ArrayList<>() : programmes(day, now - days * 86400L, now);
        int count = limit <= 0 ? 50 : (int) Math.min(limit, 200);
        Wire reply = new Wire();
        int n = 0;
        long last = 0;
        boolean more = false;
        for (int i = all.size() - 1; i >= 0; i--) {
            Object[] p = all.get(i);
            if ((Long) p[1] > now || (Long) p[0] < now - days * 86400L || (Long) p[0] >= before) continue;
            if (n == count) {
                more = true;
                break;
            }
            reply.msg(1, programme(channelId, p, true, now));
            last = (Long) p[0];
            n++;
        }
        return reply.str(2, more ? Long.toString(last) : "").opt(3, days).toBytes();
    }

    /** A title by id, or null. */
    static JSONObject title(PlatformData data, String id) {
        return data.find("titles", "id", id);
    }

    /** The title or episode with this asset id: {title, episode or null}; null when none. */
    static JSONObject[] asset(PlatformData data, String id) {
        JSONArray titles = data.list("titles");
        for (int t = 0; t < titles.length(); t++) {
            JSONObject title = titles.optJSONObject(t);
            if (id.equals(title.optString("id"))) return new JSONObject[] {title, null};
            JSONArray seasons = title.optJSONArray("seasons");
            for (int s = 0; seasons != null && s < seasons.length(); s++) {
                JSONArray episodes = seasons.optJSONObject(s).optJSONArray("episodes");
                for (int e = 0; episodes != null && e < episodes.length(); e++) {
                    if (id.equals(episodes.optJSONObject(e).optString("id"))) {
                        return new JSONObject[] {title, episodes.optJSONObject(e)};
                    }
                }
            }
        }
        return null;
    }

    private static Wire version(PlatformData data, String assetId, String media, int seconds) {
        java.io.File file = data.media(media);
        return new Wire().str(1, assetId).str(2, "Original").str(13, "SD").opt(17, seconds)
                .opt(18, file.length()).bool(21, true);
    }

    /** vod.detail: 1 package codes, 2 the title id; reply as EngineCall (kind 9) reads it. */
    static byte[] detail(PlatformData data, JSONObject account, byte[] request) throws PlatformException {
        String id = "";
        WireReader r = new WireReader(request);
        while (r.next()) {
            if (r.tag >>> 3 == 2) id = r.readString(); else r.skip();
        }
        JSONObject title = title(data, id);
        if (title == null) throw new PlatformException(1004);
        if (!account.optBoolean("vod")) throw new PlatformException(1005);
        Wire w = new Wire().str(1, id).str(2, title.optString("kind")).str(3, title.optString("title"))
                .str(4, title.optString("synopsis")).str(5, title.optString("rating"))
                .opt(6, title.optInt("year")).opt(7, title.optInt("minutes"))
                .strs(8, PlatformData.strings(title.optJSONArray("genres")))
                .str(9, title.optString("cast")).str(10, title.optString("director"))
                .str(11, "poster/" + id).str(12, "backdrop/" + id)
                .strs(13, PlatformData.strings(title.optJSONArray("audio")))
                .str(14, title.has("media") ? id : "").str(15, id);
        if (title.has("media")) w.msg(21, version(data, id, title.optString("media"), title.optInt("minutes") * 60));
        JSONArray seasons = title.optJSONArray("seasons");
        for (int s = 0; seasons != null && s < seasons.length(); s++) {
            JSONObject season = seasons.optJSONObject(s);
            JSONArray episodes = season.optJSONArray("episodes");
            Wire sw = new Wire().str(1, id + "-" + season.optInt("number")).opt(2, season.optInt("number"))
                    .str(3, season.optString("title")).opt(4, episodes == null ? 0 : episodes.length());
            for (int e = 0; episodes != null && e < episodes.length(); e++) {
                JSONObject episode = episodes.optJSONObject(e);
                String ref = episode.optString("id");
                // Field 5 is the episode's length in whole minutes (rounded up); its version keeps the seconds.
                sw.msg(5, new Wire().str(1, ref).opt(2, episode.optInt("number")).str(3, episode.optString("title"))
                        .str(4, episode.optString("description")).opt(5, (episode.optInt("seconds") + 59) / 60)
                        .str(6, "still/" + ref).str(7, episode.optString("released"))
                        .msg(9, version(data, ref, episode.optString("media"), episode.optInt("seconds"))));
            }
            w.msg(22, sw);
        }
        w.strs(23, PlatformData.strings(title.optJSONArray("groups"))).bool(24, title.optBoolean("adult"));
        return w.toBytes();
    }

    /** The playable media of an asset: the movie or episode itself, or a series' first episode. */
    static String media(JSONObject[] asset) {
        if (asset[1] != null) return asset[1].optString("media");
        if (asset[0].has("media")) return asset[0].optString("media");
        JSONArray seasons = asset[0].optJSONArray("seasons");
        if (seasons != null && seasons.length() > 0) {
            JSONArray episodes = seasons.optJSONObject(0).optJSONArray("episodes");
            if (episodes != null && episodes.length() > 0) return episodes.optJSONObject(0).optString("media");
        }
        return "";
    }

    /**
     * The profiles, their activity and blobs, and the account defaults the platform keeps for one
     * account, shared by every engine signed in to it. Starts from the account's "profiles" in the data
     * and changes only through profiles.write (4610), profiles.merge (4611) and profiles.pin_reset
     * (4612); each change raises the version that profiles.check (4608) compares. A write loses to a
     * newer one (by its time in ms) and is refused when it names a profile that does not exist, an
     * item kind outside 1..4, a blob without a name or a new profile without a name or past the limit.
     */
    static final class ProfileStore {
        private static final Map<String, ProfileStore> BY_LOGIN = new ConcurrentHashMap<>();

        /** Row mask bits (Profiles.PROFILE_*), account mask bits (Profiles.ACCOUNT_*). */
        static final int NAME = 1, AVATAR = 2, KIDS = 4, MAX_RATING = 8, PIN = 16, POSITION = 32, ALL = 63;
        static final int ACCOUNT_PIN = 1, ACCOUNT_MAX = 2, ACCOUNT_UNRATED = 4;

        static final class Item {
            int kind;
            String key = "";
            boolean removed;
            long atMs;
            double fraction;
            String device = "";
        }

        static final class Blob {
            String name = "";
            String json = "";
            long atMs;
        }

        static final class Profile {
            String id = "";
            String name = "";
            String avatarRef = "";
            boolean kids;
            String maxRating = "";
            String pinHash = "";
            int position;
            long changedAtMs;
            int mask;
            final LinkedHashMap<String, Item> items = new LinkedHashMap<>();
            final LinkedHashMap<String, Blob> blobs = new LinkedHashMap<>();
        }

        static final class Account {
            String pinHash = "";
            String parentalMax = "";
            boolean pinUnrated;
            List<String> userSet = new ArrayList<>();
            long changedAtMs;
            int mask;
        }

        long version = 1;
        final int maxProfiles;
        Account account = new Account();
        final LinkedHashMap<String, Profile> profiles = new LinkedHashMap<>();

        private ProfileStore(JSONObject data) {
            maxProfiles = data.optInt("maxProfiles", 5);
            account.parentalMax = data.optString("parentalMax");
            JSONArray rows = data.optJSONArray("profiles");
            for (int i = 0; rows != null && i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                Profile p = new Profile();
                p.id = row.optString("id");
                p.name = row.optString("name");
                p.avatarRef = row.optString("avatar");
                p.kids = row.optBoolean("kids");
                p.maxRating = row.optString("maxRating");
                p.position = row.optInt("position", i);
                JSONArray favorites = row.optJSONArray("favorites");
                for (int f = 0; favorites != null && f < favorites.length(); f++) {
                    Item item = new Item();
                    item.kind = 1;
                    item.key = String.valueOf(favorites.optInt(f));
                    p.items.put(item.kind + "|" + item.key, item);
                }
                profiles.put(p.id, p);
            }
        }

        /** The store of the session's account. */
        static ProfileStore of(JSONObject account) {
            return BY_LOGIN.computeIfAbsent(account.optString("login").toLowerCase(java.util.Locale.ROOT),
                    login -> new ProfileStore(account));
        }

        // ---- reading the app's messages (Profiles.Row / Item / Account toProto, ProfilesSyncCall).

        static Item readItem(byte[] bytes) {
            Item item = new Item();
            WireReader r = new WireReader(bytes);
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: item.kind = (int) r.readVarint(); break;
                    case 2: item.key = r.readString(); break;
                    case 3: item.removed = r.readBool(); break;
                    case 4: item.atMs = r.readVarint(); break;
                    case 5: if ((r.tag & 7) == 1) item.fraction = r.readDouble(); else r.skip(); break;
                    case 6: item.device = r.readString(); break;
                    default: r.skip(); break;
                }
            }
            return item;
        }

        static Blob readBlob(byte[] bytes) {
            Blob blob = new Blob();
            WireReader r = new WireReader(bytes);
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: blob.name = r.readString(); break;
                    case 2: blob.json = r.readString(); break;
                    case 3: blob.atMs = r.readVarint(); break;
                    default: r.skip(); break;
                }
            }
            return blob;
        }

        static Profile readRow(byte[] bytes) {
            Profile p = new Profile();
            WireReader r = new WireReader(bytes);
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: p.id = r.readString(); break;
                    case 2: p.name = r.readString(); break;
                    case 3: p.avatarRef = r.readString(); break;
                    case 4: p.kids = r.readBool(); break;
                    case 5: p.maxRating = r.readString(); break;
                    case 6: p.pinHash = r.readString(); break;
                    case 7: p.position = (int) r.readVarint(); break;
                    case 8: p.changedAtMs = r.readVarint(); break;
                    case 9: { Item item = readItem(r.readBytes()); p.items.put(item.kind + "|" + item.key, item); break; }
                    case 10: { Blob blob = readBlob(r.readBytes()); p.blobs.put(blob.name, blob); break; }
                    case 11: p.mask = (int) r.readVarint(); break;
                    default: r.skip(); break;
                }
            }
            return p;
        }

        static Account readAccount(byte[] bytes) {
            Account a = new Account();
            WireReader r = new WireReader(bytes);
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: a.pinHash = r.readString(); break;
                    case 2: a.parentalMax = r.readString(); break;
                    case 3: a.pinUnrated = r.readBool(); break;
                    case 4: a.userSet.add(r.readString()); break;
                    case 5: a.changedAtMs = r.readVarint(); break;
                    case 6: a.mask = (int) r.readVarint(); break;
                    default: r.skip(); break;
                }
            }
            return a;
        }

        // ---- changes.

        /** Copies the fields of from that its mask names (all of them for mask 0) onto to. */
        private static void applyRow(Profile to, Profile from, long atMs) {
            int mask = from.mask == 0 ? ALL : from.mask;
            if ((mask & NAME) != 0) to.name = from.name;
            if ((mask & AVATAR) != 0) to.avatarRef = from.avatarRef;
            if ((mask & KIDS) != 0) to.kids = from.kids;
            if ((mask & MAX_RATING) != 0) to.maxRating = from.maxRating;
            if ((mask & PIN) != 0) to.pinHash = from.pinHash;
            if ((mask & POSITION) != 0) to.position = from.position;
            to.changedAtMs = atMs;
            for (Item item : from.items.values()) mergeItem(to, item);
            for (Blob blob : from.blobs.values()) mergeBlob(to, blob);
        }

        /** Keeps the newer of the held and the given item; false when the held one is newer. */
        private static boolean mergeItem(Profile p, Item item) {
            String key = item.kind + "|" + item.key;
            Item held = p.items.get(key);
            if (held != null && held.atMs > item.atMs) return false;
            p.items.put(key, item);
            return true;
        }

        private static boolean mergeBlob(Profile p, Blob blob) {
            Blob held = p.blobs.get(blob.name);
            if (held != null && held.atMs > blob.atMs) return false;
            p.blobs.put(blob.name, blob);
            return true;
        }

        private void applyAccount(Account a, long atMs) {
            int mask = a.mask;
            if (mask == 0 || (mask & ACCOUNT_PIN) != 0) account.pinHash = a.pinHash;
            if (mask == 0 || (mask & ACCOUNT_MAX) != 0) account.parentalMax = a.parentalMax;
            if (mask == 0 || (mask & ACCOUNT_UNRATED) != 0) account.pinUnrated = a.pinUnrated;
            if (mask == 0) account.userSet = new ArrayList<>(a.userSet);
            account.changedAtMs = atMs;
        }

        private static long when(long own, long opAtMs) {
            return own != 0 ? own : opAtMs != 0 ? opAtMs : System.currentTimeMillis();
        }

        /** profiles.write: the ops in order; reply 1 version, 2 lost op indexes, 3 refused op indexes. */
        synchronized byte[] write(byte[] request) {
            ArrayList<Long> lost = new ArrayList<>();
            ArrayList<Long> rejected = new ArrayList<>();
            boolean changed = false;
            long index = -1;
            WireReader r = new WireReader(request);
            while (r.next()) {
                if (r.tag >>> 3 != 1) {
                    r.skip();
                    continue;
                }
                index++;
                String profileId = "";
                long atMs = 0;
                boolean delete = false;
                Item item = null;
                Blob blob = null;
                Profile row = null;
                Account acc = null;
                WireReader op = new WireReader(r.readBytes());
                while (op.next()) {
                    switch (op.tag >>> 3) {
                        case 1: profileId = op.readString(); break;
                        case 2: atMs = op.readVarint(); break;
                        case 10: item = readItem(op.readBytes()); break;
                        case 11: blob = readBlob(op.readBytes()); break;
                        case 12: row = readRow(op.readBytes()); break;
                        case 13: delete = op.readBool(); break;
                        case 14: acc = readAccount(op.readBytes()); break;
                        default: op.skip(); break;
                    }
                }
                String rowId = row == null ? "" : row.id.isEmpty() ? profileId : row.id;
                Profile target = profiles.get(row != null ? rowId : profileId);
                // Refusals first, so a refused op changes nothing.
                boolean refuse = (item != null && (target == null || item.kind < 1 || item.kind > 4 || item.key.isEmpty()))
                        || (blob != null && (target == null || blob.name.isEmpty()))
                        || (row != null && rowId.isEmpty())
                        || (row != null && target == null && (profiles.size() >= maxProfiles
                                || ((row.mask == 0 || (row.mask & NAME) != 0) ? row.name : "").trim().isEmpty()))
                        || (delete && target != null && profiles.size() == 1)
                        || (item == null && blob == null && row == null && acc == null && !delete);
                if (refuse) {
                    rejected.add(index);
                    continue;
                }
                boolean isLost = false;
                if (acc != null) {
                    long t = when(acc.changedAtMs, atMs);
                    if (account.changedAtMs > t) isLost = true; else { applyAccount(acc, t); changed = true; }
                }
                if (row != null) {
                    long t = when(row.changedAtMs, atMs);
                    if (target == null) {
                        Profile created = new Profile();
                        created.id = rowId;
                        created.position = profiles.size();
                        applyRow(created, row, t);
                        profiles.put(rowId, created);
                        target = created;
                        changed = true;
                    } else if (target.changedAtMs > t) {
                        isLost = true;
                    } else {
                        applyRow(target, row, t);
                        changed = true;
                    }
                }
                if (item != null) {
                    if (item.atMs == 0) item.atMs = when(0, atMs);
                    if (mergeItem(target, item)) changed = true; else isLost = true;
                }
                if (blob != null) {
                    if (blob.atMs == 0) blob.atMs = when(0, atMs);
                    if (mergeBlob(target, blob)) changed = true; else isLost = true;
                }
                if (delete && target != null) {
                    if (target.changedAtMs > when(0, atMs)) {
                        isLost = true;
                    } else {
                        profiles.remove(target.id);
                        changed = true;
                    }
                }
                if (isLost) lost.add(index);
            }
            if (changed) version++;
            return new Wire().num(1, version).packed(2, Replies.codes(lost)).packed(3, Replies.codes(rejected)).toBytes();
        }

        /**
         * profiles.merge: the rows and account a device kept on its own. Rows of known profiles are
         * merged field by field (the newer wins); others become new profiles under an id the platform
         * gives, reported as (the device's id, the new id). Reply 1 the bundle, 2 those id pairs.
         */
        synchronized byte[] merge(byte[] request) {
            boolean changed = false;
            Wire pairs = new Wire();
            WireReader r = new WireReader(request);
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: {
                        Profile row = readRow(r.readBytes());
                        Profile held = profiles.get(row.id);
                        long t = when(row.changedAtMs, 0);
                        if (held != null) {
                            if (held.changedAtMs <= t) {
                                applyRow(held, row, t);
                            } else {
                                for (Item item : row.items.values()) mergeItem(held, item);
                                for (Blob blob : row.blobs.values()) mergeBlob(held, blob);
                            }
                            changed = true;
                        } else if (profiles.size() < maxProfiles && !row.name.trim().isEmpty()) {
                            Profile created = new Profile();
                            created.id = "p-" + Engine.hex(Engine.random(6), 6);
                            applyRow(created, row, t);
                            profiles.put(created.id, created);
                            pairs.msg(2, new Wire().str(1, row.id).str(2, created.id));
                            changed = true;
                        }
                        break;
                    }
                    case 2: {
                        Account acc = readAccount(r.readBytes());
                        long t = when(acc.changedAtMs, 0);
                        if (account.changedAtMs <= t) {
                            applyAccount(acc, t);
                            changed = true;
                        }
                        break;
                    }
                    default: r.skip(); break;
                }
            }
            if (changed) version++;
            Wire reply = new Wire().msg(1, bundle());
            return concat(reply.toBytes(), pairs.toBytes());
        }

        /** profiles.pin_reset: the account PIN and every profile PIN are cleared; reply the bundle. */
        synchronized byte[] pinReset() {
            long now = System.currentTimeMillis();
            account.pinHash = "";
            account.changedAtMs = now;
            for (Profile p : profiles.values()) {
                if (!p.pinHash.isEmpty()) {
                    p.pinHash = "";
                    p.changedAtMs = now;
                }
            }
            version++;
            return bundle().toBytes();
        }

        /** profiles.check: 1 the client's version; reply 1 same, 2 the version held. */
        synchronized byte[] check(byte[] request) {
            long clientVersion = 0;
            WireReader r = new WireReader(request);
            while (r.next()) {
                if (r.tag >>> 3 == 1) clientVersion = r.readVarint(); else r.skip();
            }
            return new Wire().bool(1, clientVersion == version).num(2, version).toBytes();
        }

        /** The bundle Profiles.Bundle.parse reads: 1 version, 2 account, 3 profiles, 4 server time. */
        synchronized Wire bundle() {
            Wire w = new Wire().num(1, version);
            w.msg(2, new Wire().str(1, account.pinHash).str(2, account.parentalMax).bool(3, account.pinUnrated)
                    .strs(4, account.userSet).opt(5, account.changedAtMs));
            ArrayList<Profile> ordered = new ArrayList<>(profiles.values());
            ordered.sort(Comparator.comparingInt(p -> p.position));
            for (Profile p : ordered) {
                Wire row = new Wire().str(1, p.id).str(2, p.name).str(3, p.avatarRef).bool(4, p.kids)
                        .str(5, p.maxRating).str(6, p.pinHash).opt(7, p.position).opt(8, p.changedAtMs);
                for (Item item : p.items.values()) {
                    row.msg(9, new Wire().opt(1, item.kind).str(2, item.key).bool(3, item.removed).opt(4, item.atMs)
                            .dbl(5, item.fraction).str(6, item.device));
                }
                for (Blob blob : p.blobs.values()) {
                    row.msg(10, new Wire().str(1, blob.name).str(2, blob.json).opt(3, blob.atMs));
                }
                w.msg(3, row);
            }
            return w.num(4, System.currentTimeMillis());
        }

        private static byte[] concat(byte[] a, byte[] b) {
            byte[] out = new byte[a.length + b.length];
            System.arraycopy(a, 0, out, 0, a.length);
            System.arraycopy(b, 0, out, a.length, b.length);
            return out;
        }
    }

    /**
     * Pairings as the platform keeps them, shared by every engine: pair.start (774 on an association)
     * makes one with an 8-character code, a link token and an expiry; a signed-in engine approves it by
     * code (pair.tv, 775) or by the link token (pair.app_info 778 to look, pair.link_confirm 779); the
     * TV's pair.wait stream (776) then hands out a credential for the approving account, which resume
     * opens. An unknown, used or expired code or token is refused with 1011.
     */
    static final class Pairings {
        private Pairings() {}

        static final String ALPHABET = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";
        static final int PLATFORM_ANDROID = 1;

        static final class Pairing {
            final String id;
            final String code;
            final String token;
            final long expiresAt;
            final String model;
            String approvedBy;
            String keyId;
            byte[] secret;
            boolean delivered;

            Pairing(String id, String code, String token, long expiresAt, String model) {
                this.id = id;
                this.code = code;
                this.token = token;
                this.expiresAt = expiresAt;
                this.model = model;
            }

            boolean expired() {
                return System.currentTimeMillis() / 1000L >= expiresAt;
            }
        }

        private static final Map<String, Pairing> BY_ID = new ConcurrentHashMap<>();

        /** How long a code lasts: the system property tvcore.pairingSeconds, else pairingSeconds of the data, else 300. */
        static long lifetimeSeconds(PlatformData data) {
            String setting = System.getProperty("tvcore.pairingSeconds");
            if (setting != null && !setting.isEmpty()) return Long.parseLong(setting.trim());
            return data.root.optLong("pairingSeconds", 300);
        }

        /** pair.start: 1 the TV's name; reply 1 code, 2 pairing id, 3 expiry (unix s), 4 link, 5 case-insensitive. */
        static byte[] start(Engine engine, PlatformData data, byte[] request) {
            String model = "";
            WireReader r = new WireReader(request);
            while (r.next()) {
                if (r.tag >>> 3 == 1) model = r.readString(); else r.skip();
            }
            if (model.isEmpty()) model = engine.model;
            BY_ID.values().removeIf(p -> p.expired() && p.approvedBy == null);
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) code.append(ALPHABET.charAt(Engine.RANDOM.nextInt(ALPHABET.length())));
            String token = Base64.getUrlEncoder().withoutPadding().encodeToString(Engine.random(16));
            long expiresAt = System.currentTimeMillis() / 1000L + lifetimeSeconds(data);
            Pairing pairing = new Pairing("pair-" + Engine.hex(Engine.random(12), 12), code.toString(), token, expiresAt, model);
            BY_ID.put(pairing.id, pairing);
            String base = data.root.optString("pairLinkBase");
            return new Wire().str(1, pairing.code).str(2, pairing.id).num(3, expiresAt)
                    .str(4, base.isEmpty() ? "" : base + token).bool(5, true).toBytes();
        }

        private static Pairing open(String field, String value) throws PlatformException {
            for (Pairing p : BY_ID.values()) {
                String held = "code".equals(field) ? p.code : p.token;
                if (held.equalsIgnoreCase(value)) {
                    if (p.expired() || p.approvedBy != null) throw new PlatformException(1011);
                    return p;
                }
            }
            throw new PlatformException(1011);
        }

        /** Request 1 ticket, 2 code or token. */
        private static String target(byte[] request, Engine engine) throws PlatformException {
            byte[] ticket = null;
            String value = "";
            WireReader r = new WireReader(request);
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: ticket = r.readBytes(); break;
                    case 2: value = r.readString(); break;
                    default: r.skip(); break;
                }
            }
            engine.requireTicket(ticket);
            if (value.isEmpty()) throw new PlatformException(11);
            return value;
        }

        /** Approves the pairing for the phone's account: a new credential for the TV, woken in its wait. */
        private static byte[] approve(Pairing p, JSONObject account) {
            synchronized (p) {
                p.approvedBy = account.optString("login");
                p.keyId = "cred-" + Engine.hex(Engine.random(8), 8);
                p.secret = Engine.random(32);
                Engine.CREDENTIALS.put(p.keyId, new Object[] {p.approvedBy, p.secret.clone()});
                p.notifyAll();
            }
            return new Wire().num(1, PLATFORM_ANDROID).str(2, p.model).toBytes();
        }

        /** pair.tv: the phone approves by the code on the TV; reply the TV (PairedDevice). */
        static byte[] approveByCode(Engine engine, byte[] request) throws PlatformException {
            String code = target(request, engine);
            return approve(open("code", code.replace(" ", "").replace("-", "")), engine.requireSession());
        }

        /** pair.link_confirm: the same by the link's token. */
        static byte[] approveByToken(Engine engine, byte[] request) throws PlatformException {
            String token = target(request, engine);
            return approve(open("token", token), engine.requireSession());
        }

        /** pair.app_info: what the link's token pairs, 1 platform, 2 model, 3 code, 4 expiry. */
        static byte[] linkInfo(Engine engine, byte[] request) throws PlatformException {
            Pairing p = open("token", target(request, engine));
            return new Wire().num(1, PLATFORM_ANDROID).str(2, p.model).str(3, p.code).num(4, p.expiresAt).toBytes();
        }

        /** pair.wait: 1 pairing id, 2 true; the stream the TV waits on. */
        static Platform.Stream waitStream(byte[] request, int timeoutMs) throws PlatformException {
            String id = "";
            WireReader r = new WireReader(request);
            while (r.next()) {
                if (r.tag >>> 3 == 1) id = r.readString(); else r.skip();
            }
            Pairing p = BY_ID.get(id);
            if (p == null || (p.expired() && p.approvedBy == null) || p.delivered) throw new PlatformException(1011);
            long deadline = System.currentTimeMillis() + (timeoutMs > 0 ? timeoutMs : 330000);
            return wait -> next(p, deadline, wait);
        }

        /**
         * The next part of a wait: the approval (1 true, 2 grant with the credential in 5) once it
         * comes, then the end (null). The stream also ends at its deadline; at the code's expiry it
         * fails with 8 (code expired, after which the TV asks for a new code); nothing within wait
         * ms is 20 (timed out).
         */
        private static byte[] next(Pairing p, long deadline, int wait) throws PlatformException {
            long until = Math.min(deadline, System.currentTimeMillis() + Math.max(1, wait));
            synchronized (p) {
                while (true) {
                    if (p.approvedBy != null) {
                        if (p.delivered) return null;
                        p.delivered = true;
                        BY_ID.remove(p.id);
                        Wire credential = new Wire().str(1, p.keyId).bytes(2, p.secret);
                        return new Wire().bool(1, true).msg(2, new Wire().msg(5, credential)).toBytes();
                    }
                    long now = System.currentTimeMillis();
                    if (p.expired()) throw new PlatformException(8);
                    if (now >= deadline) return null;
                    if (now >= until) throw new PlatformException(20);
                    try {
                        p.wait(Math.max(1, Math.min(until, p.expiresAt * 1000L) - now));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new PlatformException(20);
                    }
                }
            }
        }
    }

    /**
     * The download licenses of one account: download.issue grants a license per asked title up to the
     * account's "downloads" limit (a license a new one replaces is freed first), download.renew
     * extends licenses it still holds and revokes the others, download.release frees them. A license
     * is 32 random bytes the platform keeps; its id is the hex of their hash.
     */
    static final class Downloads {
        private static final Map<String, Downloads> BY_LOGIN = new ConcurrentHashMap<>();

        static final class License {
            final String id;
            final String assetId;
            final byte[] bytes;
            long expiresAt;

            License(String id, String assetId, byte[] bytes, long expiresAt) {
                this.id = id;
                this.assetId = assetId;
                this.bytes = bytes;
                this.expiresAt = expiresAt;
            }
        }

        final LinkedHashMap<String, License> licenses = new LinkedHashMap<>();

        static Downloads of(JSONObject account) {
            return BY_LOGIN.computeIfAbsent(account.optString("login").toLowerCase(java.util.Locale.ROOT), login -> new Downloads());
        }

        private static long lifetime(PlatformData data) {
            return data.root.optLong("downloadDays", 30) * 86400L;
        }

        /** download.issue: 1 asks (1 asset, 2 license it replaces), 2 reason; reply 1 grants, 2 server ms, 3 used, 4 limit. */
        synchronized byte[] issue(PlatformData data, JSONObject account, byte[] request) {
            int limit = account.optInt("downloads");
            Wire reply = new Wire();
            WireReader r = new WireReader(request);
            long now = System.currentTimeMillis() / 1000L;
            licenses.values().removeIf(l -> l.expiresAt <= now);
            while (r.next()) {
                if (r.tag >>> 3 != 1) {
                    r.skip();
                    continue;
                }
                String assetId = "", replaces = "";
                WireReader ask = new WireReader(r.readBytes());
                while (ask.next()) {
                    switch (ask.tag >>> 3) {
                        case 1: assetId = ask.readString(); break;
                        case 2: replaces = ask.readString(); break;
                        default: ask.skip(); break;
                    }
                }
                Wire grant = new Wire().str(1, assetId);
                JSONObject[] asset = Replies.asset(data, assetId);
                File media = asset == null ? null : data.media(Replies.media(asset));
                if (asset == null || media == null || !media.isFile()) {
                    reply.msg(1, grant.str(2, "not_found"));
                    continue;
                }
                if (!account.optBoolean("vod") || limit <= 0
                        || (asset[0].optBoolean("adult") && !account.optBoolean("adult"))) {
                    reply.msg(1, grant.str(2, "not_entitled"));
                    continue;
                }
                if (!replaces.isEmpty()) licenses.remove(replaces);
                if (licenses.size() >= limit) {
                    reply.msg(1, grant.str(2, "limit"));
                    continue;
                }
                byte[] bytes = Engine.random(32);
                License license = new License(Engine.hex(Engine.sha256(bytes), 16), assetId, bytes, now + lifetime(data));
                licenses.put(license.id, license);
                String name = media.getName();
                reply.msg(1, grant.bytes(3, bytes).str(4, license.id).num(5, license.expiresAt)
                        .str(6, media.getAbsoluteFile().toURI().toString())
                        .str(7, name.substring(name.lastIndexOf('.') + 1)).opt(8, media.length()));
            }
            return reply.num(2, System.currentTimeMillis()).opt(3, licenses.size()).opt(4, limit).toBytes();
        }

        /** download.renew: 1 licenses; reply 1 per license (1 id, 2 state, 3 reason, 4 license, 5 expiry), 2..4 as issue. */
        synchronized byte[] renew(PlatformData data, JSONObject account, byte[] request) {
            long now = System.currentTimeMillis() / 1000L;
            boolean entitled = account.optBoolean("vod");
            Wire reply = new Wire();
            WireReader r = new WireReader(request);
            while (r.next()) {
                if (r.tag >>> 3 != 1) {
                    r.skip();
                    continue;
                }
                byte[] bytes = r.readBytes();
                String id = Engine.hex(Engine.sha256(bytes), 16);
                License license = licenses.get(id);
                Wire renewal = new Wire().str(1, id);
                if (license == null || !MessageDigest.isEqual(license.bytes, bytes) || license.expiresAt <= now) {
                    licenses.remove(id);
                    reply.msg(1, renewal.str(2, "revoked").str(3, "unknown_license"));
                } else if (!entitled) {
                    licenses.remove(id);
                    reply.msg(1, renewal.str(2, "revoked").str(3, "not_entitled").bool(6, true));
                } else {
                    license.expiresAt = now + lifetime(data);
                    reply.msg(1, renewal.str(2, "renewed").bytes(4, license.bytes).num(5, license.expiresAt));
                }
            }
            return reply.num(2, System.currentTimeMillis()).opt(3, licenses.size()).opt(4, account.optInt("downloads")).toBytes();
        }

        /** download.release: 1 license ids. */
        synchronized byte[] release(byte[] request) {
            WireReader r = new WireReader(request);
            while (r.next()) {
                if (r.tag >>> 3 == 1) licenses.remove(r.readString()); else r.skip();
            }
            return new byte[0];
        }
    }
}
