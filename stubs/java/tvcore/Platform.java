// Stand-in for libtvcore2 (the platform's native engine): the Java side of stubs/tvcore/tvcore.c.
package tvcore;


import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Every native of NativeEngine and Directory under the same name and signature; tvcore.c hands
 * each call on to the method here. Failures are thrown as PlatformException(code), as the real
 * library throws them: below 1000 the engine's own codes (8 a pairing code ran out), 1000 + N the platform's refusals
 * (2 wrong user or password, 1 ticket refused, 4 not found, 5 not entitled, 6 too many screens,
 * 8 ticket expired, 9 session ended, 10 unsupported, 11 code unknown or expired); 35 is a call
 * this engine does not serve. The work is done from the data folder (PlatformData) and the state
 * of each engine handle (Engine).
 */
public final class Platform {
    private Platform() {}

    private static final Map<Long, Engine> ENGINES = new ConcurrentHashMap<>();
    private static final Map<Long, Engine> ASSOCIATIONS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(0x7c0000L);

    private static Engine engine(long handle) throws PlatformException {
        Engine engine = ENGINES.get(handle);
        if (engine == null) throw new PlatformException(2003);
        return engine;
    }

    private static PlatformData data() {
        return PlatformData.get();
    }

    // ---- engine life.

    public static long create(byte[] installKeyOrNull, byte[] deviceSignPubOrNull, byte[][] stunHostsOrNull,
                              byte[] saltOrNull, int cacheMb, String geoPathOrNull,
                              String creds_path, String dht_ip_limits_path, String trust_dir_path,
                              String userAgent, String platform, String brandModel,
                              int playerBufferMs, int maxUploadMbps, int maxDownloadMbps,
                              int maxConnections, int adaptiveMaxConns, int roleOverride,
                              int listenPort, int preconnect, int wsDebug) throws PlatformException {
        if (installKeyOrNull == null || installKeyOrNull.length == 0) throw new PlatformException(2005);
        data();
        long handle = NEXT_HANDLE.incrementAndGet();
        Engine engine = new Engine(handle, saltOrNull, geoPathOrNull);
        engine.appVersion = creds_path == null ? "" : creds_path;
        ENGINES.put(handle, engine);
        return handle;
    }

    public static void free(long handle) {
        Engine engine = ENGINES.remove(handle);
        if (engine != null) {
            engine.stopLive();
            ASSOCIATIONS.values().removeIf(e -> e == engine);
        }
    }

    public static void stop(long handle) throws PlatformException {
        engine(handle).stopLive();
    }

    public static String strerror(int code) {
        switch (code) {
            case 0: return "ok";
            case 1: return "no route to the platform";
            case 2: return "check failed";
            case 8: return "code expired";
            case 11: return "invalid argument";
            case 12: return "envelope not opened";
            case 19: return "superseded";
            case 20: return "timed out";
            case 35: return "not supported by the engine";
            case 99: return "internal error";
            default: return "engine error " + code;
        }
    }

    // ---- sign-in and sessions.

    public static byte[] login(long handle, String email, String password) throws PlatformException {
        Engine engine = engine(handle);
        if (email == null || password == null || email.isEmpty()) throw new PlatformException(11);
        JSONObject account = data().find("accounts", "login", email.trim());
        if (account == null || !MessageDigest.isEqual(account.optString("password").getBytes(StandardCharsets.UTF_8),
                password.getBytes(StandardCharsets.UTF_8))) {
            throw new PlatformException(1002);
        }
        return engine.open(account);
    }

    public static byte[] codeLogin(long handle, String code) throws PlatformException {
        Engine engine = engine(handle);
        if (code == null || code.isEmpty()) throw new PlatformException(11);
        // A code may carry the provider's code before its digits, as the TV's code form shows it ("P2PS-482913").
        String key = code.trim().toUpperCase(java.util.Locale.ROOT);
        String provider = data().root.optString("provider");
        if (!provider.isEmpty() && key.startsWith(provider)) key = key.substring(provider.length()).replaceFirst("^[- ]", "");
        JSONObject entry = data().find("codes", "code", key);
        if (entry == null || entry.optLong("expires") * 1000L < System.currentTimeMillis()) {
            throw new PlatformException(1011);
        }
        JSONObject account = data().find("accounts", "login", entry.optString("login"));
        if (account == null) throw new PlatformException(1011);
        byte[] session = engine.open(account);
        return new Wire().bytes(1, session).str(2, account.optString("login"))
                .str(3, account.optString("password")).toBytes();
    }

    public static void logout(long handle) throws PlatformException {
        engine(handle).logout();
    }

    public static byte[] ticket(long handle) throws PlatformException {
        return engine(handle).ticket();
    }

    public static byte[] renew(long handle) throws PlatformException {
        return engine(handle).renew();
    }

    public static Object[] credential(long handle) throws PlatformException {
        return engine(handle).credential();
    }

    /** Opens a session again with a credential a login handed out earlier (kept in the app's vault). */
    public static byte[] resume(long handle, String contentId, byte[] state) throws PlatformException {
        Engine engine = engine(handle);
        if (contentId == null || state == null) throw new PlatformException(11);
        Object[] kept = Engine.CREDENTIALS.get(contentId);
        if (kept == null || !MessageDigest.isEqual((byte[]) kept[1], state)) throw new PlatformException(1001);
        JSONObject account = data().find("accounts", "login", (String) kept[0]);
        if (account == null) throw new PlatformException(1001);
        return engine.resume(account, contentId, state);
    }

    public static byte[] deviceKeys(long handle) throws PlatformException {
        return engine(handle).deviceKeys.clone();
    }

    public static byte[] deviceSignPub(long handle) throws PlatformException {
        return Arrays.copyOfRange(engine(handle).deviceKeys, 32, 64);
    }

    // ---- platform calls.

    /** The catalog for the session's own packages (filterJson is not read). */
    public static byte[] catalog(long handle, String filterJson) throws PlatformException {
        Engine engine = engine(handle);
        JSONObject account = engine.requireSession();
        byte[] request = new Wire().packed(1, PlatformData.longs(account.optJSONArray("packages"))).toBytes();
        return Replies.catalog(data(), account, request);
    }

    public static byte[] call(long handle, int method, byte[] request) throws PlatformException {
        Engine engine = engine(handle);
        PlatformData data = data();
        engine.lastSeen = System.currentTimeMillis();
        try {
            switch (method) {
                case 1024: return Replies.catalog(data, engine.requireSession(), request);
                case 1025: return Replies.epg(data, engine.requireSession(), request);
                case 1027: return Replies.vodPage(data, engine.requireSession(), request);
                case 1029: return Replies.detail(data, engine.requireSession(), request);
                case 1030: return Replies.vodSearch(data, engine.requireSession(), request);
                case 1032: return Replies.recordings(data, engine, engine.requireSession(), request);
                case 1038: engine.requireSession(); return Replies.brand(data, request);
                case 1034: engine.requireSession(); return Replies.avatarGroups(data);
                case 1035: engine.requireSession(); return Replies.avatarPage(data, request);
                case 1037: return report(engine, data, request);
                case 1041: { JSONObject a = engine.requireSession(); return Replies.Downloads.of(a).issue(data, a, request); }
                case 1042: { JSONObject a = engine.requireSession(); return Replies.Downloads.of(a).renew(data, a, request); }
                case 1043: return Replies.Downloads.of(engine.requireSession()).release(request);
                case 1028:
                case 1039: return grant(engine, data, request, method == 1028);
                case 772: return devices(engine, request);
                case 773: return endPlayback(engine, request);
                case 775: return Replies.Pairings.approveByCode(engine, request);
                case 778: return Replies.Pairings.linkInfo(engine, request);
                case 779: return Replies.Pairings.approveByToken(engine, request);
                case 4608: return Replies.ProfileStore.of(engine.requireSession()).check(request);
                case 4609: return Replies.ProfileStore.of(engine.requireSession()).bundle().toBytes();
                case 4610: return Replies.ProfileStore.of(engine.requireSession()).write(request);
                case 4611: return Replies.ProfileStore.of(engine.requireSession()).merge(request);
                case 4612: return Replies.ProfileStore.of(engine.requireSession()).pinReset();
                default: throw new PlatformException(35);
            }
        } catch (IllegalArgumentException e) {
            throw new PlatformException(11, e);
        }
    }

    /** The engines with a session open on the same account as account. */
    private static java.util.List<Engine> sameAccount(JSONObject account) {
        java.util.ArrayList<Engine> out = new java.util.ArrayList<>();
        for (Engine e : ENGINES.values()) {
            synchronized (e) {
                if (e.sessionId != null && e.account != null
                        && e.account.optString("login").equalsIgnoreCase(account.optString("login"))) {
                    out.add(e);
                }
            }
        }
        out.sort(java.util.Comparator.comparingLong(e -> e.handle));
        return out;
    }

    /** The screens in use on an account: on-demand playbacks and live channels on all its engines. */
    private static int screens(JSONObject account) {
        int n = 0;
        for (Engine e : sameAccount(account)) {
            n += e.playbacks.size();
            synchronized (e) {
                if (e.liveFile != null) n++;
            }
        }
        return n;
    }

    /**
     * devices.list: 1 ticket; reply 1 devices (1 id, 2 platform, 3 model, 4 app version, 5 last
     * seen ms, 6 address, 7 this one), 2 playbacks (1 session, 2 device, 3 model, 4 platform,
     * 5 kind, 6 channel, 7 content, 8 start ms, 9 last activity ms, 10 address, 11 this one),
     * 3 the account's screens. A device is an engine signed in to the account; a playback's
     * session is the device id, "/", and the asset id or "live/" and the channel.
     */
    private static byte[] devices(Engine engine, byte[] request) throws PlatformException {
        byte[] ticket = null;
        WireReader r = new WireReader(request);
        while (r.next()) {
            if (r.tag >>> 3 == 1) ticket = r.readBytes(); else r.skip();
        }
        JSONObject account = engine.requireTicket(ticket);
        Wire reply = new Wire();
        java.util.List<Engine> engines = sameAccount(account);
        for (Engine e : engines) {
            reply.msg(1, new Wire().str(1, e.deviceId).num(2, Replies.Pairings.PLATFORM_ANDROID).str(3, e.model)
                    .str(4, e.appVersion).num(5, e.lastSeen).str(6, "127.0.0.x").bool(7, e == engine));
        }
        for (Engine e : engines) {
            for (Map.Entry<String, Long> p : e.playbacks.entrySet()) {
                reply.msg(2, new Wire().str(1, e.deviceId + "/" + p.getKey()).str(2, e.deviceId).str(3, e.model)
                        .num(4, Replies.Pairings.PLATFORM_ANDROID).str(5, "vod").str(7, p.getKey()).num(8, p.getValue())
                        .num(9, e.lastSeen).str(10, "127.0.0.x").bool(11, e == engine));
            }
            synchronized (e) {
                if (e.liveFile != null) {
                    reply.msg(2, new Wire().str(1, e.deviceId + "/live/" + e.liveChannel).str(2, e.deviceId)
                            .str(3, e.model).num(4, Replies.Pairings.PLATFORM_ANDROID).str(5, "live").num(6, e.liveChannel)
                            .num(8, e.liveStartedAt).num(9, e.lastSeen).str(10, "127.0.0.x").bool(11, e == engine));
                }
            }
        }
        return reply.opt(3, account.optInt("maxScreens")).toBytes();
    }

    /**
     * problem.report: 1 channel, 2 reason, 3 the field in use, 4 player; reply 1 whether the player
     * should stop, true when the channel is not (or no longer) open to the account.
     */
    private static byte[] report(Engine engine, PlatformData data, byte[] request) throws PlatformException {
        JSONObject account = engine.requireSession();
        long channelId = 0;
        String reason = "", field = "";
        WireReader r = new WireReader(request);
        while (r.next()) {
            switch (r.tag >>> 3) {
                case 1: channelId = r.readVarint(); break;
                case 2: reason = r.readString(); break;
                case 3: field = r.readString(); break;
                default: r.skip(); break;
            }
        }
        if (channelId <= 0 || reason.isEmpty()) throw new PlatformException(11);
        JSONObject channel = data.find("channels", "id", Long.toString(channelId));
        if (channel == null) throw new PlatformException(1004);
        engine.reports.add(new String[] {Long.toString(channelId), reason, field});
        boolean open = engine.entitled(account, channel.optLong("package"))
                && (!channel.optBoolean("adult") || account.optBoolean("adult"));
        return new Wire().bool(1, !open).toBytes();
    }

    /**
     * playback.authorize for on-demand (1028) and its prefetch (1039): 1 "vod", 2 asset id,
     * 4 ticket. The grant carries the media file as a direct URL on the media host (MediaServer); an authorize counts as a screen
     * until 773 ends it.
     */
    private static byte[] grant(Engine engine, PlatformData data, byte[] request, boolean open) throws PlatformException {
        String kind = "", assetId = "";
        byte[] ticket = null;
        WireReader r = new WireReader(request);
        while (r.next()) {
            switch (r.tag >>> 3) {
                case 1: kind = r.readString(); break;
                case 2: assetId = r.readString(); break;
                case 4: ticket = r.readBytes(); break;
                default: r.skip(); break;
            }
        }
        JSONObject account = engine.requireTicket(ticket);
        if (!"vod".equals(kind)) throw new PlatformException(1010);
        JSONObject[] asset = Replies.asset(data, assetId);
        if (asset == null) throw new PlatformException(1004);
        if (!account.optBoolean("vod") || (asset[0].optBoolean("adult") && !account.optBoolean("adult"))) {
            throw new PlatformException(1005);
        }
        File media = data.media(Replies.media(asset));
        if (!media.isFile()) throw new PlatformException(1003);
        if (open) {
            synchronized (engine.playbacks) {
                if (!engine.playbacks.containsKey(assetId)
                        && screens(account) >= Math.max(1, account.optInt("maxScreens"))) {
                    throw new PlatformException(1006);
                }
                engine.playbacks.putIfAbsent(assetId, System.currentTimeMillis());
            }
        }
        String name = media.getName();
        String format = name.substring(name.lastIndexOf('.') + 1);
        String url;
        try {
            url = MediaServer.url() + name;
        } catch (IOException e) {
            throw new PlatformException(1003, e);
        }
        return new Wire().str(1, "vod").str(2, assetId).num(5, System.currentTimeMillis() / 1000L + 6 * 3600)
                .str(7, format).str(12, url).toBytes();
    }

    /**
     * session.end: 1 ticket, 2 the playback to end: an asset played on this engine, or a playback
     * session from devices.list on any engine of the account.
     */
    private static byte[] endPlayback(Engine engine, byte[] request) throws PlatformException {
        byte[] ticket = null;
        String target = "";
        WireReader r = new WireReader(request);
        while (r.next()) {
            switch (r.tag >>> 3) {
                case 1: ticket = r.readBytes(); break;
                case 2: target = r.readString(); break;
                default: r.skip(); break;
            }
        }
        JSONObject account = engine.requireTicket(ticket);
        if (engine.playbacks.remove(target) != null) return new byte[0];
        for (Engine e : sameAccount(account)) {
            String prefix = e.deviceId + "/";
            if (!target.startsWith(prefix)) continue;
            String rest = target.substring(prefix.length());
            if (e.playbacks.remove(rest) != null) return new byte[0];
            synchronized (e) {
                if (e.liveFile != null && rest.equals("live/" + e.liveChannel)) {
                    e.stopLive();
                    return new byte[0];
                }
            }
        }
        throw new PlatformException(1004);
    }

    // ---- live.

    private static JSONObject channel(Engine engine, long channelId) throws PlatformException {
        JSONObject account = engine.requireSession();
        JSONObject channel = data().find("channels", "id", Long.toString(channelId));
        if (channel == null) throw new PlatformException(1004);
        if (!engine.entitled(account, channel.optLong("package"))
                || (channel.optBoolean("adult") && !account.optBoolean("adult"))) {
            throw new PlatformException(1005);
        }
        return channel;
    }

    /**
     * Authorizes a live channel: a grant with its kind, id and expiry. A live read counts as a screen of the account,
     * so an engine holding none yet (no live read, no title authorized) is refused past the account's screens (1006).
     */
    public static byte[] authorizeLive(long handle, long event, String baseUrl) throws PlatformException {
        Engine engine = engine(handle);
        JSONObject account = engine.requireSession();
        channel(engine, event);
        boolean holding;
        synchronized (engine) {
            holding = engine.liveFile != null || !engine.playbacks.isEmpty();
        }
        if (!holding && screens(account) >= Math.max(1, account.optInt("maxScreens"))) throw new PlatformException(1006);
        return new Wire().str(1, "live").str(2, Long.toString(event))
                .num(5, System.currentTimeMillis() / 1000L + 6 * 3600).str(7, "ts").toBytes();
    }

    public static void play(long handle, long eventId, String filePath) throws PlatformException {
        Engine engine = engine(handle);
        JSONObject channel = channel(engine, eventId);
        try {
            engine.startLive(eventId, data().media(channel.optString("media")));
        } catch (IOException e) {
            throw new PlatformException(1003, e);
        }
    }

    /** Bytes of the live channel: the count read, -1 when nothing plays, -code on a failure. */
    public static int read(long handle, byte[] buffer, int offset, int length, int timeoutMs) {
        Engine engine = ENGINES.get(handle);
        if (engine == null) return -2003;
        if (buffer == null || offset < 0 || length < 0 || offset + length > buffer.length) return -11;
        long until = System.currentTimeMillis() + Math.max(0, timeoutMs);
        while (true) {
            int n = engine.readLive(buffer, offset, length);
            if (n > 0) engine.liveBytes += n;
            if (n != 0 || System.currentTimeMillis() >= until) return n;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return 0;
            }
        }
    }

    /** How far the player may fall behind the air before the engine takes it back near the edge. */
    private static final long MAX_BEHIND_MS = 30_000L;

    /**
     * The player has played millis of the live read: true (a new source is due) when that leaves
     * it more than MAX_BEHIND_MS behind the air.
     */
    public static boolean playerBuffer(long handle, int millis) throws PlatformException {
        Engine engine = engine(handle);
        synchronized (engine) {
            Broadcast live = engine.liveFile;
            if (live == null) return false;
            long now = System.currentTimeMillis();
            return now - (live.timeOf(engine.liveFrom) + millis) > MAX_BEHIND_MS;
        }
    }

    /** state, source, channel, peer bytes, edge bytes, upload bytes, peers, buffer ms, stalls. */
    public static long[] stats(long handle) throws PlatformException {
        Engine engine = engine(handle);
        synchronized (engine) {
            boolean playing = engine.liveFile != null;
            return new long[] {playing ? 1 : 0, playing ? 1 : 0, engine.liveChannel, 0, engine.liveBytes, 0, 0, 0, 0};
        }
    }

    public static long[] netStats(long handle, String[] hosts) throws PlatformException {
        engine(handle);
        throw new PlatformException(35);
    }

    public static long[] links(long handle, String[] hosts) throws PlatformException {
        engine(handle);
        throw new PlatformException(35);
    }

    // ---- on-demand streams the engine would carry itself; grants here are direct URLs.

    /**
     * A replay or time-shift stream (replayOpen): the channel's broadcast from the start asked
     * for (a whole time round of its media), up to the stop, or while it still runs, hours on.
     */
    static final class Archive {
        final Broadcast broadcast;
        final String name;
        final long from;
        final long packets;

        Archive(Broadcast broadcast, String name, long from, long packets) {
            this.broadcast = broadcast;
            this.name = name;
            this.from = from;
            this.packets = packets;
        }

        long length() {
            return packets * Broadcast.PACKET;
        }
    }

    /** How far past now a running archive stream reaches. */
    private static final long RUNNING_MS = 6L * 3600L * 1000L;

    private static final Map<Long, Archive> REPLAYS = new ConcurrentHashMap<>();
    /** Readers of an archive stream (vodSegment): the stream, the next byte and the end. */
    private static final Map<Long, long[]> READERS = new ConcurrentHashMap<>();
    private static final Map<Long, Archive> READER_STREAMS = new ConcurrentHashMap<>();

    public static byte[] vodManifest(long handle, boolean directAccess) throws PlatformException {
        Archive archive = REPLAYS.get(handle);
        if (archive == null) throw new PlatformException(35);
        return new Wire().str(2, "ts").str(3, archive.name).num(8, archive.length()).toBytes();
    }

    public static long vodOpen(long handle, String contentId, byte[][] brokerHosts) throws PlatformException {
        engine(handle);
        throw new PlatformException(35);
    }

    /** Reads a segment reader: the count read, -1 at its end. */
    public static int vodRead(long handle, byte[] buffer, int offset, int length, int timeoutMs) {
        long[] reader = READERS.get(handle);
        Archive archive = READER_STREAMS.get(handle);
        if (reader == null || archive == null) return -19;
        if (buffer == null || offset < 0 || length < 0 || offset + length > buffer.length) return -11;
        int n = (int) Math.min(length, reader[1] - reader[0]);
        if (n <= 0) return -1;
        archive.broadcast.copy(archive.from * Broadcast.PACKET + reader[0], buffer, offset, n);
        reader[0] += n;
        return n;
    }

    public static void vodClose(long handle) {
        REPLAYS.remove(handle);
    }

    /**
     * A reader of the stream's bytes range[0] on, range[1] of them (-1: to the end); range[1]
     * comes back as the count it serves.
     */
    public static long vodSegment(long handle, String url, long contentId, long sessionId, long[] range)
            throws PlatformException {
        Archive archive = REPLAYS.get(handle);
        if (archive == null) throw new PlatformException(35);
        if (range == null || range.length < 2 || range[0] < 0 || range[0] > archive.length()) throw new PlatformException(11);
        long end = range[1] < 0 ? archive.length() : Math.min(archive.length(), range[0] + range[1]);
        range[1] = end - range[0];
        long reader = NEXT_HANDLE.incrementAndGet();
        READER_STREAMS.put(reader, archive);
        READERS.put(reader, new long[] {range[0], end});
        return reader;
    }

    public static void vodReaderFree(long reader) {
        READERS.remove(reader);
        READER_STREAMS.remove(reader);
    }

    public static long[] vodStats(long handle, String[] hosts) throws PlatformException {
        engine(handle);
        throw new PlatformException(35);
    }

    /** The stream's first bytes, at most maxBytes. */
    public static byte[] vodFetch(long handle, String url, int maxBytes) throws PlatformException {
        Archive archive = REPLAYS.get(handle);
        if (archive != null) {
            byte[] bytes = new byte[(int) Math.min(maxBytes, archive.length())];
            archive.broadcast.copy(archive.from * Broadcast.PACKET, bytes, 0, bytes.length);
            return bytes;
        }
        engine(handle);
        throw new PlatformException(35);
    }

    public static byte[] vodPlaylist(long handle, String url) throws PlatformException {
        engine(handle);
        throw new PlatformException(35);
    }

    public static long replayOpen(long handle, long eventId, long startMs, long seekMs, boolean live,
                                  String clientInfo, byte[][] brokerHosts) throws PlatformException {
        Engine engine = engine(handle);
        JSONObject channel = channel(engine, eventId);
        if (!channel.optBoolean("replay") || !engine.requireSession().optBoolean("replay")) {
            throw new PlatformException(1005);
        }
        long stream = NEXT_HANDLE.incrementAndGet();
        Broadcast broadcast;
        try {
            broadcast = Broadcast.of(data().media(channel.optString("media")));
        } catch (IOException e) {
            throw new PlatformException(1003, e);
        }
        // startMs and seekMs carry the start and the stop in seconds (0: the programme still runs).
        long from = Math.floorDiv(broadcast.packetAt(startMs * 1000L), broadcast.packets) * broadcast.packets;
        long to = broadcast.packetAt(seekMs > 0 ? seekMs * 1000L : System.currentTimeMillis() + RUNNING_MS);
        if (to <= from) throw new PlatformException(11);
        REPLAYS.put(stream, new Archive(broadcast, channel.optString("media"), from, to - from));
        brokerHosts[0] = new Wire().str(1, "replay").str(2, Long.toString(eventId))
                .num(5, System.currentTimeMillis() / 1000L + 6 * 3600).str(7, "ts").toBytes();
        return stream;
    }


    // ---- associations (the platform's request channels).

    public static long connect(long handle, String broker, String contentId, int flags) throws PlatformException {
        Engine engine = engine(handle);
        if (broker == null || broker.isEmpty()) throw new PlatformException(11);
        long assoc = NEXT_HANDLE.incrementAndGet();
        ASSOCIATIONS.put(assoc, engine);
        engine.associations.put(assoc, broker);
        return assoc;
    }

    /** A stream opened over an association: its parts, null at its end. */
    interface Stream {
        byte[] recv(int timeoutMs) throws PlatformException;
    }

    private static final Map<Long, Stream> STREAMS = new ConcurrentHashMap<>();

    /**
     * Request classes over an association: pair.start (774). Others, such as the seat (770), are
     * not served: the platform answers unsupported (1010).
     */
    public static byte[] assocCall(long handle, int cls, byte[] request, int timeoutMs) throws PlatformException {
        Engine engine = ASSOCIATIONS.get(handle);
        if (engine == null) throw new PlatformException(11);
        try {
            switch (cls) {
                case 774: return Replies.Pairings.start(engine, data(), request);
                default: throw new PlatformException(1010);
            }
        } catch (IllegalArgumentException e) {
            throw new PlatformException(11, e);
        }
    }

    /** Streams over an association: pair.wait (776). Others (catalog parts, images) answer 1010. */
    public static long assocStream(long handle, int cls, byte[] request, int timeoutMs) throws PlatformException {
        if (!ASSOCIATIONS.containsKey(handle)) throw new PlatformException(11);
        Stream stream;
        try {
            switch (cls) {
                case 776: stream = Replies.Pairings.waitStream(request, timeoutMs); break;
                default: throw new PlatformException(1010);
            }
        } catch (IllegalArgumentException e) {
            throw new PlatformException(11, e);
        }
        long id = NEXT_HANDLE.incrementAndGet();
        STREAMS.put(id, stream);
        return id;
    }

    public static void assocClose(long assoc) {
        Engine engine = ASSOCIATIONS.remove(assoc);
        if (engine != null) engine.associations.remove(assoc);
    }

    /** The next part of a stream, null at its end; 20 when none comes within timeoutMs. */
    public static byte[] streamRecv(long stream, int timeoutMs) throws PlatformException {
        Stream s = STREAMS.get(stream);
        if (s == null) return null;
        return s.recv(timeoutMs <= 0 ? 10000 : timeoutMs);
    }

    public static void streamFree(long stream) {
        STREAMS.remove(stream);
    }

    // ---- settings: 0 when taken.

    public static int setFetcher(long handle, Object fetches) throws PlatformException {
        engine(handle).fetcher = fetches;
        return 0;
    }

    public static int fetchDone(long handle, long fetchId, int status, byte[] body, int length) {
        // The engine never asks the app to fetch, so no fetch id is pending.
        return ENGINES.containsKey(handle) ? 11 : 2003;
    }

    public static int setPortMapping(long handle, boolean enabled) {
        Engine engine = ENGINES.get(handle);
        if (engine == null) return 2003;
        engine.portMapping = enabled;
        return 0;
    }

    public static int setUploadPolicy(long handle, int minUploadBps, int teardownGraceSecs, int replaceTimeoutSecs) {
        if (!ENGINES.containsKey(handle)) return 2003;
        return minUploadBps < 0 || teardownGraceSecs < 0 || replaceTimeoutSecs < 0 ? 11 : 0;
    }

    public static int setNetwork(long handle, int networkType, int flags, String gateway) {
        Engine engine = ENGINES.get(handle);
        if (engine == null) return 2003;
        engine.networkType = networkType;
        return 0;
    }

    public static void setBrokers(long handle, String[] hosts, String[] hints) throws PlatformException {
        engine(handle).brokers = hosts == null ? new String[0] : hosts.clone();
    }

    public static void setStartBuffer(long handle, int millis) throws PlatformException {
        if (millis < 0) throw new PlatformException(11);
        engine(handle).startBufferMs = millis;
    }

    public static void setFranchise(long handle, String franchiseKey) throws PlatformException {
        engine(handle).franchise = franchiseKey == null ? "" : franchiseKey;
    }

    public static void setListener(long handle, Object events) throws PlatformException {
        engine(handle).listener = events;
    }

    // ---- Directory: the rendezvous envelopes and Ed25519.

    private static boolean validCode(String code) {
        if (code == null || code.length() < 4 || code.length() > 64) return false;
        for (int i = 0; i < code.length(); i++) {
            if (!Character.isLetterOrDigit(code.charAt(i)) && code.charAt(i) != '-') return false;
        }
        return true;
    }

    /** The rendezvous address of a code: the first 16 bytes of SHA-256("encontro|" + code), in hex. */
    public static int nEncontroAddr(String code, String[] out) {
        if (!validCode(code)) return 11;
        out[0] = Engine.hex(Engine.sha256(("encontro|" + code).getBytes(StandardCharsets.UTF_8)), 16);
        return 0;
    }

    private static SecretKeySpec envelopeKey(String code, String addr) {
        return new SecretKeySpec(Engine.sha256(("encontro-key|" + code + "|" + addr).getBytes(StandardCharsets.UTF_8)), "AES");
    }

    /** AES-256-GCM under a key from code and address: 12-byte nonce, then the sealed payload. */
    public static int nEncontroSeal(String code, String addr, byte[] payload, byte[][] out) {
        if (!validCode(code) || addr.isEmpty()) return 11;
        try {
            byte[] nonce = Engine.random(12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, envelopeKey(code, addr), new GCMParameterSpec(128, nonce));
            cipher.updateAAD(addr.getBytes(StandardCharsets.UTF_8));
            byte[] sealed = cipher.doFinal(payload);
            byte[] envelope = new byte[12 + sealed.length];
            System.arraycopy(nonce, 0, envelope, 0, 12);
            System.arraycopy(sealed, 0, envelope, 12, sealed.length);
            out[0] = envelope;
            return 0;
        } catch (GeneralSecurityException e) {
            return 99;
        }
    }

    /** 1 for an envelope too short to hold a nonce and tag, 12 when it does not open. */
    public static int nEncontroOpen(String code, String addr, byte[] envelope, byte[][] out) {
        if (!validCode(code) || addr.isEmpty()) return 11;
        if (envelope.length < 12 + 16) return 1;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, envelopeKey(code, addr), new GCMParameterSpec(128, envelope, 0, 12));
            cipher.updateAAD(addr.getBytes(StandardCharsets.UTF_8));
            out[0] = cipher.doFinal(envelope, 12, envelope.length - 12);
            return 0;
        } catch (javax.crypto.AEADBadTagException e) {
            return 12;
        } catch (GeneralSecurityException e) {
            return 99;
        }
    }

    private static final byte[] ED25519_X509_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    /** 0 for a good signature, 2 for a bad one, 11 for a key that is not a curve point. */
    public static int nEd25519Verify(byte[] key, byte[] message, byte[] signature) {
        byte[] encoded = new byte[ED25519_X509_PREFIX.length + 32];
        System.arraycopy(ED25519_X509_PREFIX, 0, encoded, 0, ED25519_X509_PREFIX.length);
        System.arraycopy(key, 0, encoded, ED25519_X509_PREFIX.length, 32);
        PublicKey publicKey;
        try {
            publicKey = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(encoded));
        } catch (GeneralSecurityException e) {
            return 11;
        }
        try {
            Signature verifier = Signature.getInstance("Ed25519");
            verifier.initVerify(publicKey);
            verifier.update(message);
            return verifier.verify(signature) ? 0 : 2;
        } catch (java.security.InvalidKeyException e) {
            return 11;
        } catch (GeneralSecurityException e) {
            return 2;
        }
    }
}
