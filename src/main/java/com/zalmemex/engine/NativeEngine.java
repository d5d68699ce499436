/*
 * Declares the Java side of the native engine's JNI boundary: a lazily loaded library, two
 * callback interfaces and static native methods. ensureLoaded must run before any native method is
 * invoked, because the JVM can only bind these methods once the library is loaded, and calling one
 * earlier throws UnsatisfiedLinkError. create is the only native that needs no earlier result.
 * Every other native except strerror takes a long as its first argument, so Java holds native
 * state only as plain numbers passed back on each call. Fetches and Events implementations are
 * handed in through setFetcher and setListener.
 */
package com.zalmemex.engine;

/**
 * Punto de entrada JNI del motor nativo ({@code libtvcore2.so}).
 */
final class NativeEngine {
    /**
     * Volatile so that a thread reading it outside the lock sees the true written inside
     * ensureLoaded. It is set only after loadLibrary returns, so a failed load leaves it false.
     */
    public static volatile boolean loaded;

    /**
     * Recibe del motor las descargas que debe hacer la app.
     */
    public interface Fetches {
        /**
         * An implementation is passed to setFetcher. fetchDone has a matching long fetchId
         * parameter, together with a status, a body and its length.
         */
        void onFetch(long fetchId, String url, int maxBytes);
    }

    /**
     * Recibe del motor sus eventos.
     */
    public interface Events {
        /**
         * An implementation is passed to setListener. Type and code arrive as raw ints.
         */
        void onNativeEvent(int type, int code, String message);
    }

    /** Carga diferida de la biblioteca nativa. */
    public static synchronized void ensureLoaded() {
        // The check runs under the class lock, so concurrent callers load the library at most
        // once.
        if (!loaded) {
            // The name is mapped to the platform's file name, libtvcore2.so on Linux and Android.
            // On failure this throws UnsatisfiedLinkError before the flag is set, so a later call
            // tries again.
            System.loadLibrary("tvcore2");
            loaded = true;
        }
    }

    /**
     * Takes keys, host lists, paths, identity strings and numeric limits in one call. It returns
     * the long that the other natives take as their first argument.
     */
    public static native long create(byte[] installKeyOrNull, byte[] deviceSignPubOrNull,
                              byte[][] stunHostsOrNull,
                              byte[] saltOrNull, int cacheMb, String geoPathOrNull,
                              String creds_path, String dht_ip_limits_path, String trust_dir_path,
                              String userAgent, String platform,
                              String brandModel,
                              int playerBufferMs, int maxUploadMbps, int maxDownloadMbps,
                              int maxConnections, int adaptiveMaxConns, int roleOverride,
                              int listenPort,
                              int preconnect, int wsDebug);
    public static native byte[] login(long handle, String email, String password);
    public static native byte[] codeLogin(long handle, String code);
    public static native void logout(long handle);
    public static native byte[] ticket(long handle);
    public static native byte[] renew(long handle);
    public static native Object[] credential(long handle);
    public static native byte[] deviceKeys(long handle);
    /**
     * This is the only native that declares a checked exception, so every caller must handle
     * TVCoreException.
     */
    public static native byte[] deviceSignPub(long handle) throws TVCoreException;
    public static native byte[] catalog(long handle, String filterJson);
    public static native byte[] call(long handle, int method, byte[] request);
    public static native byte[] vodManifest(long handle, boolean directAccess);
    public static native long vodOpen(long handle, String contentId, byte[][] brokerHosts);
    public static native int vodRead(long handle, byte[] buffer, int offset, int length, int timeoutMs);
    public static native void vodClose(long handle);
    public static native long vodSegment(long handle, String url, long contentId, long sessionId, long[] range);
    public static native void vodReaderFree(long reader);
    public static native long[] vodStats(long handle, String[] hosts);
    /**
     * Unlike setListener, this returns an int result.
     */
    public static native int setFetcher(long handle, Fetches fetches);
    public static native long replayOpen(long handle, long eventId, long startMs, long seekMs,
                                  boolean live, String clientInfo, byte[][] brokerHosts);
    // streaming -----------------------------------------------------------------------------
    public static native long connect(long handle, String broker, String contentId, int flags);
    public static native int read(long handle, byte[] buffer, int offset, int length, int timeoutMs);
    public static native int setPortMapping(long handle, boolean enabled);
    public static native int setUploadPolicy(long handle, int minUploadBps, int teardownGraceSecs,
                                       int replaceTimeoutSecs);
    public static native void setBrokers(long handle, String[] hosts, String[] hints);
    public static native void setStartBuffer(long handle, int millis);
    public static native boolean playerBuffer(long handle, int millis);
    public static native byte[] authorizeLive(long handle, long event, String baseUrl);
    public static native void setFranchise(long handle, String franchiseKey);
    public static native byte[] vodFetch(long handle, String url, int maxBytes);
    public static native byte[] vodPlaylist(long handle, String url);
    public static native int setNetwork(long handle, int networkType, int flags, String gateway);
    public static native int fetchDone(long handle, long fetchId, int status, byte[] body, int length);
    public static native byte[] assocCall(long handle, int cls, byte[] request, int timeoutMs);
    public static native long assocStream(long handle, int cls, byte[] request, int timeoutMs);
    public static native void assocClose(long assoc);
    public static native byte[] streamRecv(long stream, int timeoutMs);
    public static native void streamFree(long stream);
    public static native void stop(long handle);
    public static native byte[] resume(long handle, String contentId, byte[] state);
    public static native void free(long handle);
    public static native void play(long handle, long eventId, String filePath);
    public static native void setListener(long handle, Events events);
    public static native long[] stats(long handle);
    public static native long[] netStats(long handle, String[] hosts);
    public static native long[] links(long handle, String[] hosts);
    /**
     * It is static and takes no engine long, so it needs only ensureLoaded, not an earlier create.
     */
    public static native String strerror(int code);
}
