// Part of the stand-in for libtvcore2 (stubs/tvcore): the platform's catalog, guide and on-demand replies.
package tvcore;


import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Builds the replies of the catalog (1024), guide (1025), title detail (1029) and playback grants (1028, 1039). */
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
                    .str(10, channel.optString("quality")).opt(15, channel.optInt("height"))
                    .bool(18, channel.optBoolean("kids")));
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
                body.msg(4, new Wire().str(1, title.optString("id")).str(2, title.optString("kind"))
                        .str(3, title.optString("title")).str(4, title.optString("rating"))
                        .str(5, "poster/" + title.optString("id")).opt(6, title.optInt("year"))
                        .strs(7, PlatformData.strings(title.optJSONArray("genres")))
                        .strs(8, PlatformData.strings(title.optJSONArray("groups")))
                        .bool(9, title.optBoolean("adult")));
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
                    boolean replay = replayAccount && channel.optBoolean("replay") && start <= now;
                    programs.msg(2, new Wire().num(1, id).num(2, start).num(3, stop)
                            .str(4, p.optString("title")).str(5, p.optString("description"))
                            .str(6, p.optString("category")).str(7, p.optString("rating"))
                            .bool(9, replay).bool(10, replay));
                }
            }
            reply.msg(1, programs);
        }
        return reply.toBytes();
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
                sw.msg(5, new Wire().str(1, ref).opt(2, episode.optInt("number")).str(3, episode.optString("title"))
                        .str(4, episode.optString("description")).opt(5, episode.optInt("seconds"))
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
}
