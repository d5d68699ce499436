// Part of the stand-in for libtvcore2 (stubs/tvcore): the state of one engine handle.
package tvcore;


import java.io.File;
import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * One engine made by NativeEngine.create: its device keys, the session opened on it (session id,
 * ticket, credential), its settings, its associations and the playbacks and live read open on it.
 */
final class Engine {
    static final SecureRandom RANDOM = new SecureRandom();
    /** A ticket is good for this long; renew gives a new one. */
    static final long TICKET_MS = 6L * 3600L * 1000L;

    /** Credentials handed out by login, code login and pairing: id to login and secret. */
    static final Map<String, Object[]> CREDENTIALS = new ConcurrentHashMap<>();

    final long handle;
    final byte[] deviceKeys;
    final String deviceId;
    final String model;

    JSONObject account;
    String sessionId;
    byte[] ticket;
    long ticketExpiresAt;
    String credentialId;
    byte[] credentialSecret;

    String franchise = "";
    int startBufferMs;
    String[] brokers = new String[0];
    Object fetcher;
    Object listener;
    int networkType;
    boolean portMapping;

    final Map<Long, String> associations = new ConcurrentHashMap<>();
    /** The on-demand playbacks authorized on this engine: asset id to its start (ms). */
    final Map<String, Long> playbacks = new ConcurrentHashMap<>();
    /** Problem reports sent from this engine: channel, reason, field. */
    final java.util.List<String[]> reports = new java.util.concurrent.CopyOnWriteArrayList<>();

    String appVersion = "";
    volatile long lastSeen = System.currentTimeMillis();
    long liveStartedAt;

    /** The live channel being read, its broadcast, the packet the read began at and the bytes read since. */
    long liveChannel;
    long liveBytes;
    Broadcast liveFile;
    long liveFrom;
    long livePosition;

    Engine(long handle, byte[] savedKeys, String model) throws PlatformException {
        this.handle = handle;
        this.model = model == null ? "" : model;
        this.deviceKeys = savedKeys != null && savedKeys.length == 64 ? savedKeys.clone() : newDeviceKeys();
        this.deviceId = hex(sha256(Arrays.copyOfRange(deviceKeys, 32, 64)), 12);
    }

    /** An Ed25519 key pair as its 32-byte private seed followed by the 32-byte public key. */
    static byte[] newDeviceKeys() throws PlatformException {
        try {
            KeyPair pair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
            byte[] pkcs8 = pair.getPrivate().getEncoded();
            byte[] x509 = pair.getPublic().getEncoded();
            byte[] keys = new byte[64];
            System.arraycopy(pkcs8, pkcs8.length - 32, keys, 0, 32);
            System.arraycopy(x509, x509.length - 32, keys, 32, 32);
            return keys;
        } catch (NoSuchAlgorithmException e) {
            throw new PlatformException(99, e);
        }
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] data, int bytes) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes && i < data.length; i++) out.append(String.format("%02x", data[i] & 0xff));
        return out.toString();
    }

    static byte[] random(int size) {
        byte[] out = new byte[size];
        RANDOM.nextBytes(out);
        return out;
    }

    /** Opens a session for account on this engine, with a new ticket and a new credential. */
    synchronized byte[] open(JSONObject account) {
        if (credentialId != null) CREDENTIALS.remove(credentialId);
        this.account = account;
        this.sessionId = hex(random(16), 16);
        this.ticket = random(32);
        this.ticketExpiresAt = System.currentTimeMillis() + TICKET_MS;
        this.credentialId = "cred-" + hex(random(8), 8);
        this.credentialSecret = random(32);
        CREDENTIALS.put(credentialId, new Object[] {account.optString("login"), credentialSecret.clone()});
        return sessionBytes();
    }

    /** Opens a session again with a kept credential (resume), which stays the same. */
    synchronized byte[] resume(JSONObject account, String id, byte[] secret) {
        this.account = account;
        this.sessionId = hex(random(16), 16);
        this.ticket = random(32);
        this.ticketExpiresAt = System.currentTimeMillis() + TICKET_MS;
        this.credentialId = id;
        this.credentialSecret = secret.clone();
        return sessionBytes();
    }

    synchronized byte[] renew() throws PlatformException {
        if (sessionId == null) throw new PlatformException(1009);
        ticket = random(32);
        ticketExpiresAt = System.currentTimeMillis() + TICKET_MS;
        return sessionBytes();
    }

    synchronized void logout() {
        if (credentialId != null) CREDENTIALS.remove(credentialId);
        account = null;
        sessionId = null;
        ticket = null;
        credentialId = null;
        credentialSecret = null;
        playbacks.clear();
        stopLive();
    }

    /** The session message Session.fromReader reads. */
    synchronized byte[] sessionBytes() {
        Wire w = new Wire()
                .str(1, sessionId)
                .str(2, deviceId)
                .opt(3, account.optInt("state"))
                .opt(4, account.optLong("expires"))
                .packed(5, PlatformData.longs(account.optJSONArray("packages")))
                .opt(6, account.optInt("maxScreens"))
                .bool(7, account.optBoolean("vod"))
                .bool(8, account.optBoolean("replay"))
                .bool(9, account.optBoolean("adult"))
                .num(10, System.currentTimeMillis())
                .str(11, account.optString("login"))
                .str(12, account.optString("franchise"));
        return w.toBytes();
    }

    /** The account of the open session; 1001 (ticket refused) without one, 1008 once the ticket is old. */
    synchronized JSONObject requireSession() throws PlatformException {
        if (sessionId == null) throw new PlatformException(1001);
        if (System.currentTimeMillis() > ticketExpiresAt) throw new PlatformException(1008);
        return account;
    }

    /** Checks a ticket sent in a request against the session's. */
    synchronized JSONObject requireTicket(byte[] sent) throws PlatformException {
        JSONObject acc = requireSession();
        if (sent == null || !MessageDigest.isEqual(sent, ticket)) throw new PlatformException(1001);
        return acc;
    }

    synchronized byte[] ticket() {
        return ticket == null ? null : ticket.clone();
    }

    synchronized Object[] credential() {
        if (credentialId == null) return null;
        return new Object[] {credentialId, credentialSecret.clone()};
    }

    boolean entitled(JSONObject account, long packageCode) {
        long[] packages = PlatformData.longs(account.optJSONArray("packages"));
        for (long p : packages) if (p == packageCode) return true;
        return false;
    }

    // ---- live reads.

    /** The start buffer when the app sets none: the read begins this far behind the air. */
    static final int START_BUFFER_MS = 3000;

    synchronized void startLive(long channelId, File media) throws IOException {
        stopLive();
        liveFile = Broadcast.of(media);
        liveChannel = channelId;
        liveStartedAt = System.currentTimeMillis();
        liveFrom = liveFile.packetAt(liveStartedAt - (startBufferMs > 0 ? startBufferMs : START_BUFFER_MS));
        livePosition = 0;
    }

    synchronized void stopLive() {
        liveFile = null;
        liveChannel = 0;
    }

    /** Reads what the live channel has put on air since the last read: 0 while nothing new is, -1 when nothing plays. */
    synchronized int readLive(byte[] buffer, int offset, int length) {
        if (liveFile == null) return -1;
        long aired = (liveFile.packetAt(System.currentTimeMillis()) + 1 - liveFrom) * Broadcast.PACKET;
        int n = (int) Math.min(length, aired - livePosition);
        if (n <= 0) return 0;
        liveFile.copy(liveFrom * Broadcast.PACKET + livePosition, buffer, offset, n);
        livePosition += n;
        return n;
    }
}
