/*
 * Wraps a native streaming engine behind one Java object: the constructor builds the engine handle
 * from an installation profile and Config, restores or creates a 64-byte device key in the
 * credential vault, and then starts the worker pool, scheduler, network policy controller,
 * optional HTTPS reserve and port mapper. Public request methods check their arguments and hand an
 * operation to dispatch, which runs it on the worker pool and answers through callbackExecutor.
 * Every native call holds engineLock's read lock and fails with 2003 once engineHandle is 0. Live
 * playback is a small state machine under stateLock, where stateVersion lets queued tasks tell
 * whether openLive, stop or close has run since they were queued. close marks the engine closed
 * first, then stops its helpers and tears the engine down on a separate thread.
 */
package com.zalmemex.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cache.CacheKey;
import player.MainThreadExecutor;
import player.PairTask;
import app.catalog.CredentialVault;
import app.catalog.FailureThrottle;
import app.task.PainterState;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The application SDK entry point.
 *
 * <p>Threading: requests run on a background worker pool and are answered
 * on the delivery executor configured in {@link Config} (the main thread by
 * default). Calls on the state machine ({@link #openLive}, {@link #stop})
 * return immediately.
 */
public final class TVCore implements AutoCloseable {
    public static final String VERSION = "2.0.0";

    /** Engine creation flags. */
    private static final int F_NO_UPLOAD = 1 << 0;
    private static final int F_TCP = 1 << 1;
    private static final int F_NO_UDP_LINKS = 1 << 2;
    private static final int F_NO_PORT_MAPPING = 1 << 3;
    private static final int F_NO_FETCHER = 1 << 4;
    private static final int F_NO_IPV6 = 1 << 5;

    /**
     * The stream returned by the latest openLive. stop and close clear it, and isCurrent compares
     * against it by identity.
     */
    public LiveStream currentLive;
    /**
     * The periodic task from startTicker. At most one exists, and close cancels it under
     * stateLock.
     */
    public ScheduledFuture<?> keepAliveTask;
    public long lastTickAt;
    /**
     * The player attachment swapped in by attachPlayer. It is read and written only under
     * stateLock.
     */
    public PlaybackSpeedController playerAttachment;
    /**
     * Set once the platform answers the streamed catalog with remote code 3 or 10. From then on
     * catalogStream always returns null, so callers use catalog.get.
     */
    public volatile boolean catalogDisabled;
    // One persistent association, reused while it is not idle for too long.
    public long assocHandle;
    /**
     * Time of the last use of assocHandle, in ms. sharedAssociation closes the association when
     * more than 25 s have passed since then, and readImage also refreshes this value.
     */
    public long lastUsedMillis;
    /**
     * Set when netStats gets error code 35. From then on netStats skips the native call and
     * reports only the network state.
     */
    public volatile boolean netStatsDisabled;
    /**
     * Set when links gets error code 35. From then on links returns an empty list without calling
     * the engine.
     */
    public volatile boolean linksDisabled;
    /**
     * Set first in close, so dispatch, pairWait, attachPlayer and openVodPlayback turn new work
     * away while teardown runs.
     */
    public volatile boolean closed;
    /**
     * notifyError reads this into a local once, so a concurrent setListener(null) cannot null it
     * between the check and the use.
     */
    public volatile TVListener listener;
    /**
     * Published by openSession. packageCodes reads a single snapshot of it.
     */
    public volatile Session session;
    // Increments on every openLive, stop and close; queued tasks compare it
    // before acting.
    public long stateVersion;
    /**
     * Guards engineHandle. Every native call holds the read lock, so many calls can run at once,
     * while a writer has to wait for all of them to finish.
     */
    public final ReentrantReadWriteLock engineLock = new ReentrantReadWriteLock();
    public volatile int state = 0;
    public final Object stateLock = new Object();
    /**
     * Holds the source state value. openLive selects a channel in it, stop and stopEngine reset
     * it, and sourceState reads it under its own monitor.
     */
    public final SourceState sourceStateHolder;
    public final LiveState liveState = new LiveState();
    /**
     * Reset to -1 by openLive and by stop.
     */
    public long openLiveSequence = -1L;
    public final ProtoWriter writer = new ProtoWriter(1);
    // Playbacks open on this engine.
    public final Set openPlaybacks = Collections.newSetFromMap(new ConcurrentHashMap());
    public final StreamController playbackCallbacks = new StreamController(this, false);
    public final Object sessionMonitor = new Object();
    /**
     * Pending pairWait handles, kept so that close can cancel each one.
     */
    public final Set pairingWaits = Collections.newSetFromMap(new ConcurrentHashMap());
    public final ClientContext refreshContext = new ClientContext(this, 6);
    /**
     * Counts the sessions opened through openSession.
     */
    public final AtomicLong sessionCount = new AtomicLong();
    /**
     * Remembers when the last session check was queued. onTicketRefused uses it to queue at most
     * one check every 15 s.
     */
    public final FailureThrottle failureThrottle;
    public final ClientContext retryContext = new ClientContext(this, 7);
    public final StreamController auxController = new StreamController(this, false);
    public final StreamController spareController = new StreamController(this, false);
    public final InstallationProfile installationProfile;
    public final Config config;
    public final CredentialVault credentialStore;
    /**
     * Where callbacks and listener events run: Config.callbackExecutor, or the main thread when
     * that is null.
     */
    public final Executor callbackExecutor;
    /**
     * The native engine handle. A value of 0 means there is no engine, and every guarded call then
     * fails with 2003.
     */
    public volatile long engineHandle;
    /**
     * Runs dispatched operations. Its execute method takes a flag, which dispatch fills from
     * catalogQueue.
     */
    public final PainterState workerPool;
    /**
     * A single thread for the periodic ticker. close shuts it down with shutdownNow.
     */
    public final ScheduledExecutorService scheduler;
    public final NetworkPolicyController networkMonitor;
    /**
     * Null when Config.httpsReserve is off or when the engine refused the platform fetcher.
     */
    public final DownloadManager httpsReserve;
    /**
     * Null unless Config.networkMonitor is set.
     */
    public final NetworkMonitor portMapper;

    /**
     * Builds the native engine and its helpers. A TVCoreException from any setting after
     * NativeEngine.create frees the handle before it propagates. A failure to store new device
     * keys is only logged. The worker threads are created only after every engine setting has been
     * accepted.
     */
    @SuppressWarnings("this-escape")
    public TVCore(Context context, InstallationProfile installationProfile, Config cfg,
                  CredentialVault store, String modelName, String versionName) throws TVCoreException {
        SourceState sourceState = new SourceState();
        sourceState.value = 0;
        this.sourceStateHolder = sourceState;
        FailureThrottle throttle = new FailureThrottle();
        // Starts far in the past, so now minus lastAt is well over 15 s at the first refusal and
        // the first session check is never throttled. The value is small enough that the
        // subtraction cannot overflow.
        throttle.lastAt = -4611686018427387904L;
        this.failureThrottle = throttle;
        this.installationProfile = installationProfile;
        this.config = cfg;
        this.credentialStore = store;
        // When Config has no executor, callbacks are posted to the main looper.
        Executor executor = cfg.callbackExecutor;
        if (executor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            executor = new MainThreadExecutor(1, handler);
        }
        this.callbackExecutor = executor;

        // A wrong-sized saved secret is treated as absent.
        byte[] deviceKeys = store.read("device");
        // Only a 64-byte value is accepted. A 32-byte one, for example, is zero-filled and
        // dropped, so the engine is created without keys and makes new ones further down.
        if (deviceKeys != null && deviceKeys.length != 64) {
            Arrays.fill(deviceKeys, (byte) 0);
            deviceKeys = null;
        }
        // Each authority is passed to the engine as its own byte array.
        byte[][] authorities = installationProfile.authorities.toArray(new byte[0][]);
        long handle;
        try {
            handle = NativeEngine.create(
                    installationProfile.profile, cfg.profilePin,
                    authorities,
                    deviceKeys,
                    1,
                    cfg.model != null ? cfg.model : modelName,
                    cfg.appVersion != null ? cfg.appVersion : versionName,
                    cfg.edge, cfg.edgeServerName,
                    cfg.broker, cfg.brokerServerName,
                    cfg.bindHost, cfg.p2pPort,
                    cfg.maxSources, cfg.maxLinks, cfg.uploadPeers,
                    cfg.playbackDelayMs, cfg.ringBytes,
                    flags(cfg), cfg.timeoutMs, cfg.edgeKind);
        } finally {
            // The saved keys are passed to wipe in a finally block, so this runs even when create
            // throws. The deviceKeys reference is not changed by this call, so the null check
            // below still tells whether keys came from the vault.
            CredentialVault.wipe(deviceKeys);
        }
        // A rejected setting must not leak the engine just created. The
        // native calls throw TVCoreException without declaring it.
        if (!cfg.franchise.isEmpty()) {
            // The catch takes Throwable because the native call can throw TVCoreException without
            // declaring it. On that error the handle is freed first. Every error is rethrown
            // unchanged.
            try {
                NativeEngine.setFranchise(handle, cfg.franchise);
            } catch (Throwable rejected) {
                if (rejected instanceof TVCoreException) {
                    NativeEngine.free(handle);
                }
                throw rejected;
            }
        }
        int startBufferMs = cfg.startBufferMs;
        // A start buffer of 0 skips the call. A rejection frees the handle, as with the franchise
        // setting above.
        if (startBufferMs != 0) {
            try {
                NativeEngine.setStartBuffer(handle, startBufferMs);
            } catch (Throwable rejected) {
                if (rejected instanceof TVCoreException) {
                    NativeEngine.free(handle);
                }
                throw rejected;
            }
        }
        // A device key that never reaches the vault makes the next start a new device.
        if (deviceKeys == null) {
            // Reached when the vault held no usable key. The keys the engine just made are read
            // back and stored under "device".
            byte[] fresh = NativeEngine.deviceKeys(handle);
            try {
                // A missing or wrong-length result becomes error 11, so it takes the same logged
                // path as a failed vault write.
                if (fresh != null && fresh.length == 64) {
                    store.write("device", fresh);
                    Arrays.fill(fresh, (byte) 0);
                } else {
                    throw new TVCoreException(11);
                }
            } catch (TVCoreException cause) {
                Log.w("TVCore", "device keys not kept (" + cause.reason()
                        + "): every start is a new device");
                CredentialVault.wipe(fresh);
            } catch (Throwable e) {
                CredentialVault.wipe(fresh);
                throw e;
            }
        }
        // The handle is stored only after all checks have passed, so a failed constructor never
        // stores it.
        this.engineHandle = handle;
        this.workerPool = new PainterState(new NamedThreadFactory(2));
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(3));
        NativeEngine.setListener(handle, new ClientContext(this, 1));
        this.networkMonitor = new NetworkPolicyController(
                new StreamController(this, false), new ProtoWriter(2),
                new ClientContext(this, 8),
                new ClientContext(this, 9));
        boolean preference = cfg.portMapping;
        // Every network type gets its upload policy applied once, and then port mapping follows
        // the Config preference. All of this runs under the monitor's lock, so no other policy
        // change can interleave.
        synchronized (networkMonitor) {
            for (NetworkType type : NetworkType.values()) networkMonitor.applyUploadPolicy(type);
            networkMonitor.setMetered(preference);
        }
        if (cfg.httpsReserve) {
            DownloadManager reserve = new DownloadManager(new ClientContext(this, 15));
            // A nonzero code means the engine kept its own fetcher. The reserve is then shut down
            // and left null, and the cause is only logged.
            int code = NativeEngine.setFetcher(handle, new CallbackAdapter(reserve));
            if (code != 0) {
                reserve.shutdown();
                reserve = null;
                log("HTTPS reserve: the engine did not take the platform fetcher: "
                        + TVCoreException.describe(code) + " (" + code + ")");
            }
            this.httpsReserve = reserve;
        } else {
            this.httpsReserve = null;
        }
        // Needs the monitor's state, so it comes after.
        this.portMapper = cfg.networkMonitor
                ? NetworkMonitor.create(context, new CallbackAdapter(networkMonitor),
                new ClientContext(this, 8))
                : null;
        log("engine v2 ready, installation " + installationProfile.installationId());
    }

    private static int flags(Config cfg) {
        // Each disabled feature sets one bit. For example, uploadPeers 0 with transport "tcp", and
        // UDP links, port mapping, HTTPS reserve and IPv6 all on, gives 1 | 2 = 3.
        int f = 0;
        if (cfg.uploadPeers == 0) f |= F_NO_UPLOAD;
        if ("tcp".equals(cfg.transport)) f |= F_TCP;
        if (!cfg.udpLinks) f |= F_NO_UDP_LINKS;
        if (!cfg.portMapping) f |= F_NO_PORT_MAPPING;
        if (!cfg.httpsReserve) f |= F_NO_FETCHER;
        if (!cfg.ipv6) f |= F_NO_IPV6;
        return f;
    }

    /** @throws TVCoreException if the profile is corrupt or engine creation fails */
    public static TVCore create(Context context, byte[] profile) throws TVCoreException {
        return create(context, profile, Config.defaults());
    }

    /** @throws TVCoreException if the profile is corrupt or engine creation fails */
    public static TVCore create(Context context, byte[] profile, Config cfg) throws TVCoreException {
        return create(context, InstallationProfile.parse(profile), cfg);
    }

    /** @throws TVCoreException if engine creation fails */
    public static TVCore create(Context context, InstallationProfile installationProfile, Config cfg) throws TVCoreException {
        // The application context is kept when one is available, so the engine does not hold a
        // shorter-lived context such as an Activity.
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String installation = installationProfile.installationId();
        // The vault key name includes the installation id. All installations share the "tvcore.v2"
        // preference file, opened with mode 0, the private mode.
        CacheKey key = new CacheKey("tvcore.v2." + installation, false);
        SharedPreferences preferences = applicationContext.getSharedPreferences("tvcore.v2", 0);
        CredentialVault store = new CredentialVault(key, new ProtoWriter(0, preferences), installation, 1);
        // The native library is loaded before the constructor makes its first NativeEngine call.
        NativeEngine.ensureLoaded();
        Config config = cfg != null ? cfg : Config.defaults();
        String model = deviceModel();
        String version;
        // A missing package entry or a null versionName falls back to "0", so a version string is
        // always sent.
        try {
            version = applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), 0).versionName;
            if (version == null) version = "0";
        } catch (Exception e) {
            version = "0";
        }
        return new TVCore(applicationContext, installationProfile, config, store, model, version);
    }

    /** Manufacturer and model, at most 64 characters. */
    public static String deviceModel() {
        // Manufacturer and model are joined by a space and trimmed. A result of 70 characters, for
        // example, is cut to its first 64.
        String model = (Build.MANUFACTURER + " " + Build.MODEL).trim();
        return model.length() > 64 ? model.substring(0, 64) : model;
    }

    /** The engine error behind {@code e}, looking at most 16 causes deep. */
    public static TVCoreException errorOf(Throwable e) {
        // Walks the cause chain and unwraps a TVCoreIOException to its error field. The depth
        // limit also ends the loop on a cause chain that points back to itself. Example: a
        // RuntimeException caused by an IOException caused by a TVCoreException returns that last
        // exception, found at depth 2.
        for (int depth = 0; e != null && depth < 16; depth++, e = e.getCause()) {
            if (e instanceof TVCoreException) {
                return (TVCoreException) e;
            }
            if (e instanceof TVCoreIOException) {
                return ((TVCoreIOException) e).error;
            }
        }
        return null;
    }

    /** The installation profile loaded into this engine. Read-only. */
    public InstallationProfile profile() {
        return installationProfile;
    }

    /** Current lifecycle state. */
    public int state() {
        return state;
    }

    /** Whether a credential is stored for this installation. */
    public boolean hasCredential() {
        // Loads the whole grant only to test whether one exists, then passes the secret to wipe.
        PairingGrant stored = credentialStore.load();
        if (stored == null) return false;
        CredentialVault.wipe(stored.secret);
        return true;
    }

    /** The current session, or null. */
    public Session session() {
        return session;
    }

    public void setListener(TVListener listener) {
        this.listener = listener;
    }

    /**
     * @throws IllegalArgumentException if {@code channel} is null
     */
    public LiveStream openLive(ChannelRef channel, String channelName) {
        if (channel == null) throw new IllegalArgumentException("channel");
        LiveStream stream;
        synchronized (stateLock) {
            // Bump the version under the same lock that creates the stream,
            // so each stream carries its own value.
            stateVersion++;
            // openLiveSequence goes back to -1 and the channel is selected before the new stream
            // is published, all within the same stateLock block.
            openLiveSequence = -1L;
            sourceStateHolder.select(channel.channelId);
            long version = stateVersion;
            stream = currentLive = new LiveStream(this, version, channel, channelName);
        }
        return stream;
    }

    public b4.x_2 play(ChannelRef channel, String channelName) {
        // Returns a MediaSource around the LiveStream from openLive. The state change happens
        // immediately, not when the source is used.
        return TVCoreMedia.forLive(openLive(channel, channelName));
    }

    public void stop() {
        long version;
        synchronized (stateLock) {
            // The same version bump as openLive, so tasks queued for the old stream see a newer
            // version. The engine stop itself runs later on the worker pool, tagged with this
            // version.
            stateVersion++;
            currentLive = null;
            openLiveSequence = -1L;
            sourceStateHolder.reset();
            version = stateVersion;
        }
        try {
            // The false flag keeps this task off the catalog queue, like the sign-in calls below.
            workerPool.execute(new StopTask(this, version), false);
        } catch (RejectedExecutionException ignored) {
            // The engine is closing.
        }
    }

    public int sourceState() {
        synchronized (sourceStateHolder) {
            return sourceStateHolder.value;
        }
    }

    public void setUploadPolicy(NetworkType network, UploadPolicy policy) {
        if (network == null || policy == null) throw new IllegalArgumentException("network type and policy");
        synchronized (networkMonitor) {
            // Nothing is applied when the store write returns false or the monitor's stopped flag
            // is set.
            if (!networkMonitor.store.setPolicy(network, policy) || networkMonitor.stopped) return;
            // The changed network is applied first. When the last reported network is a different
            // type, its policy is applied again as well.
            networkMonitor.applyUploadPolicy(network);
            NetworkState reported = networkMonitor.lastNetwork;
            if (reported != null && reported.type != network) {
                networkMonitor.applyUploadPolicy(reported.type);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public UploadPolicy uploadPolicy(NetworkType network) {
        EngineAdapter store = networkMonitor.store;
        synchronized (store) {
            // The EnumMap is read under the store's own monitor. A type with no entry gives null.
            return (UploadPolicy) ((EnumMap) store.target).get(network);
        }
    }

    public NetworkState network() {
        NetworkPolicyController monitor = networkMonitor;
        NetworkState current;
        // lastNetwork is read under the monitor's lock. When nothing has been reported it is
        // replaced by NetworkState.NONE, so callers never get null.
        synchronized (monitor) {
            current = monitor.lastNetwork;
        }
        if (current == null) {
            return NetworkState.NONE;
        }
        return current;
    }

    public void setPortMapping(boolean enabled) {
        networkMonitor.setMetered(enabled);
    }

    @SuppressWarnings("unchecked")
    public void setHttpsReserve(boolean enabled) {
        HttpsReserve reserve = httpsReserve;
        // Only a real change does any work. With no reserve, or with the same value, the call does
        // nothing and logs nothing.
        if (reserve != null && reserve.retryEnabled != enabled) {
            reserve.retryEnabled = enabled;
            if (!enabled) {
                // Turning the reserve off ends every pending request. A request that never got a
                // status is given -1, finish is called with its status, and its open connection is
                // disconnected.
                for (HttpFetch request : (Set<HttpFetch>) reserve.activeTasks) {
                    if (request.errorCode == Integer.MIN_VALUE) {
                        request.errorCode = -1;
                    }
                    request.deliver(null, request.errorCode, 0);
                    HttpURLConnection connection = request.connection;
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
            log("HTTPS reserve " + (enabled ? "on" : "off"));
        }
    }

    // ---- network statistics.

    public NetStats netStats() {
        if (netStatsDisabled) {
            return new NetStats(network());
        }
        // An array with room for two names is handed to the engine along with the handle.
        String[] names = new String[2];
        long[] values;
        try {
            engineLock.readLock().lock();
            try {
                long handle = engineHandle;
                if (handle == 0L) {
                    throw new TVCoreException(2003);
                }
                values = NativeEngine.netStats(handle, names);
            } finally {
                engineLock.readLock().unlock();
            }
        } catch (TVCoreException e) {
            // Any error other than 35 is thrown unchecked through rethrow. Code 35 turns the call
            // off for the life of this object.
            if (e.code() != 35) {
                throw rethrow(e);
            }
            // Not supported by this engine: stop asking.
            netStatsDisabled = true;
            return new NetStats(network());
        }
        // Fewer than 29 values, or none at all, is treated as no engine statistics rather than as
        // an error.
        if (values != null && values.length >= 29) {
            return new NetStats(values, names, network());
        }
        return new NetStats(network());
    }

    public List<LinkInfo> links() {
        if (linksDisabled) {
            return Collections.emptyList();
        }
        // There is room for the names of the first 64 links only.
        String[] names = new String[64];
        try {
            engineLock.readLock().lock();
            long[] values;
            try {
                long handle = engineHandle;
                if (handle == 0L) {
                    throw new TVCoreException(2003);
                }
                values = NativeEngine.links(handle, names);
            } finally {
                engineLock.readLock().unlock();
            }
            if (values != null && values.length >= 9) {
                // Nine values per link.
                ArrayList<LinkInfo> list = new ArrayList<>(values.length / 9);
                // Example: 20 values give links at offsets 0 and 9, and the last 2 values do not
                // fill a link, so they are dropped. A link past index 63 gets an empty name.
                for (int offset = 0; offset + 9 <= values.length; offset += 9) {
                    int index = offset / 9;
                    list.add(new LinkInfo(values, offset, index < 64 ? names[index] : ""));
                }
                return list;
            }
            return Collections.emptyList();
        } catch (TVCoreException e) {
            // As in netStats: code 35 turns the call off for good, and any other error is thrown
            // unchecked.
            if (e.code() != 35) {
                throw rethrow(e);
            }
            linksDisabled = true;
            return Collections.emptyList();
        }
    }

    public Stats stats() {
        long[] values;
        try {
            engineLock.readLock().lock();
            try {
                long handle = engineHandle;
                if (handle == 0L) {
                    throw new TVCoreException(2003);
                }
                values = NativeEngine.stats(handle);
            } finally {
                engineLock.readLock().unlock();
            }
        } catch (TVCoreException e) {
            // Errors from the core statistics are thrown. Only the network part below falls back.
            throw rethrow(e);
        }
        NetStats netStats;
        try {
            netStats = netStats();
        } catch (Throwable e) {
            if (!(e instanceof TVCoreException)) {
                throw e;
            }
            netStats = new NetStats(network());
        }
        return new Stats(values, netStats);
    }

    public void setBrokers(List<String> brokers, List<String> serverNames) throws TVCoreException {
        String[] hosts;
        // Null brokers clear the list by sending an empty array, and null server names are passed
        // on as null. When names are given they must pair one to one with hosts: 2 hosts with 1
        // name fails with 11 before the engine is touched.
        if (brokers == null) {
            hosts = new String[0];
        } else {
            hosts = brokers.toArray(new String[0]);
        }
        String[] names;
        if (serverNames == null) {
            names = null;
        } else {
            names = serverNames.toArray(new String[0]);
        }
        if (names != null && names.length != hosts.length) {
            throw new TVCoreException(11);
        }
        engineLock.readLock().lock();
        try {
            long handle = engineHandle;
            if (handle == 0L) {
                throw new TVCoreException(2003);
            }
            NativeEngine.setBrokers(handle, hosts, names);
        } finally {
            engineLock.readLock().unlock();
        }
    }

    public void attachPlayer(r3.m_2 player) {
        PlaybackSpeedController attachment;
        // A null player, or a closed engine, leaves no attachment. The call then only detaches the
        // previous player.
        if (player != null && !closed) {
            attachment = new PlaybackSpeedController(this, player);
        } else {
            attachment = null;
        }
        PlaybackSpeedController previous;
        // The swap happens under stateLock, so close and this method cannot both take the same
        // attachment.
        synchronized (stateLock) {
            previous = playerAttachment;
            playerAttachment = attachment;
        }
        if (previous != null) {
            // The old attachment is marked detached, its pending repeat on the handler is removed,
            // and an AttachmentTask of kind 1 is posted for it.
            previous.stopped = true;
            previous.handler.removeCallbacks(previous);
            previous.handler.post(new ListenerTask(previous, 1));
        }
        if (attachment != null) {
            Handler handler = attachment.handler;
            // An AttachmentTask of kind 0 is posted first, and the attachment itself runs once,
            // 1000 ms later, on the same handler.
            handler.post(new ListenerTask(attachment, 0));
            handler.postDelayed(attachment, 1000L);
        }
    }

    /** Number of playbacks currently open on this engine. */
    public int openPlaybacks() {
        // This is the size of a concurrent set, so it can change right after it is read.
        return openPlaybacks.size();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        // closed is set before any teardown, so from this point dispatch, pairWait and
        // openVodPlayback turn new work away.
        closed = true;
        // The helpers are stopped first: the port mapper, then the network monitor, then the HTTPS
        // reserve.
        NetworkMonitor mapper = portMapper;
        if (mapper != null) {
            mapper.close();
        }
        networkMonitor.stop();
        HttpsReserve reserve = httpsReserve;
        if (reserve != null) {
            reserve.shutdown();
        }
        PlaybackSpeedController attachment;
        synchronized (stateLock) {
            // Under stateLock, the version bump invalidates queued live tasks. The ticker is
            // cancelled without interrupting a tick that is already running. The attachment is
            // taken here so it is detached only once.
            stateVersion++;
            currentLive = null;
            Future<?> task = keepAliveTask;
            if (task != null) {
                task.cancel(false);
            }
            keepAliveTask = null;
            attachment = playerAttachment;
            playerAttachment = null;
        }
        // Detached the same way attachPlayer detaches an attachment it replaces.
        if (attachment != null) {
            attachment.stopped = true;
            attachment.handler.removeCallbacks(attachment);
            attachment.handler.post(new ListenerTask(attachment, 1));
        }
        // A snapshot array is cancelled here and also handed to CloseTask, because the set can
        // change while close runs.
        PairingWait[] waits = (PairingWait[]) pairingWaits.toArray(new PairingWait[0]);
        for (PairingWait wait : waits) {
            wait.cancel();
        }
        // The handle is read before the pools stop and is passed to CloseTask.
        // ThreadPoolExecutor.shutdown still lets tasks already queued on the worker pool run,
        // while shutdownNow drops pending ticks.
        long handle = engineHandle;
        ((ThreadPoolExecutor) workerPool.executor).shutdown();
        scheduler.shutdownNow();
        // The engine is torn down on its own thread, never on a worker.
        Thread thread = new Thread(new CloseTask(this, handle, waits), "tvcore-close");
        // A daemon thread, so teardown never keeps the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    // ---- catalog, profiles and EPG.

    public void brand(long channelId, Callback<Brand> callback) {
        // Brand and most catalog calls pass true for catalogQueue. Sign-in, session, pairing,
        // devices and playback calls further down pass false.
        dispatch(new ProfileTask(this, channelId, 1), callback, true);
    }

    public void channelStatus(Callback<ChannelStatus> callback) {
        dispatch(new ClientContext(this, 14), callback, true);
    }

    public void avatarGroups(Callback<Catalog.AvatarGroups> callback) {
        dispatch(new ClientContext(this, 12), callback, true);
    }

    public void avatarPage(String group, String search, int offset, Callback<Catalog.AvatarPage> callback) {
        // A null or empty group never reaches the worker pool: y_2.z gets code 11 and the callback
        // instead.
        if (group != null && !group.isEmpty()) {
            dispatch(new StateAction(this, group, search, offset, 1), callback, true);
            return;
        }
        androidx.lifecycle.y_2.z(11, this, callback);
    }

    public void channelSnapshot(long windowStart, long windowEnd, Callback<ChannelSnapshot> callback) {
        // A window start below 1 goes to y_2.z with code 11. The window end is passed on without a
        // check.
        if (windowStart < 1L) {
            androidx.lifecycle.y_2.z(11, this, callback);
            return;
        }
        dispatch(new SnapshotCall(this, windowStart, windowEnd, 0), callback, true);
    }

    public void programImage(long channelId, long programId, Callback<ProgramImage> callback) {
        // Both ids must be at least 1. Otherwise y_2.z gets code 11.
        if (channelId >= 1L && programId >= 1L) {
            dispatch(new SnapshotCall(this, channelId, programId, 1), callback, true);
            return;
        }
        androidx.lifecycle.y_2.z(11, this, callback);
    }

    public void devices(Callback<Devices> callback) {
        // devices passes false for catalogQueue, unlike the catalog calls around it.
        dispatch(new ClientContext(this, 11), callback, false);
    }

    public void catalog(String etag, Callback<Catalog> callback) {
        dispatch(new EngineCall(this, etag, 6), callback, true);
    }

    public void image(String url, Callback<Image> callback) {
        dispatch(new EngineCall(this, url, 1), callback, true);
    }

    public void recordings(long channelId, String lastStart, int limit, Callback<Recordings> callback) {
        // Only the channel id is checked. lastStart and limit are passed on as given.
        if (channelId < 1L) {
            androidx.lifecycle.y_2.z(11, this, callback);
            return;
        }
        dispatch(new RecordingsCall(this, channelId, lastStart, limit), callback, true);
    }

    public void epg(long[] channelIds, long fromSec, long toSec, Callback<Map<Long, List<Program>>> callback) {
        // The arguments go to EpgCall without checks, including a null or empty id array.
        dispatch(new EpgCall(this, channelIds, fromSec, toSec), callback, true);
    }

    public void messages(Callback<List<AppMessage>> callback) {
        dispatch(new ClientContext(this, 4), callback, true);
    }

    public void downloadIssue(List<Download.Ask> asks, String reason, Callback<Download.Issue> callback) {
        dispatch(new EngineTask(this, asks, reason), callback, true);
    }

    public void downloadRelease(List<String> ids, Callback<Void> callback) {
        dispatch(new RenewCall(this, ids, 0), callback, true);
    }

    public void downloadRenew(List<byte[]> licenses, Callback<Download.Renew> callback) {
        dispatch(new RenewCall(this, licenses, 1), callback, true);
    }

    public void profilesCheck(long version, Callback<Profiles.Check> callback) {
        // Version 0 is accepted. Only a negative version goes to y_2.z with code 11.
        if (version < 0L) {
            androidx.lifecycle.y_2.z(11, this, callback);
            return;
        }
        dispatch(new ProfileTask(this, version, 0), callback, true);
    }

    public void profilesGet(Callback<Profiles.Bundle> callback) {
        dispatch(new ClientContext(this, 10), callback, true);
    }

    public void profilesMerge(List<Profiles.Row> rows, Profiles.Account account,
            Callback<Profiles.MergeResult> callback) {
        // The rows are copied on the caller's thread, so later changes to the caller's list do not
        // reach the queued call. A null list becomes an empty one.
        ArrayList copy = rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        dispatch(new EngineTask(this, copy, account, 1), callback, true);
    }

    public void profilesPinReset(Callback<Profiles.Bundle> callback) {
        dispatch(new ClientContext(this, 5), callback, true);
    }

    public void profilesWrite(List<Profiles.Op> ops, Callback<Profiles.WriteResult> callback) {
        // From 1 to 200 ops are accepted and copied. An empty, null or 201-entry list goes to
        // y_2.z with code 11.
        if (ops != null && !ops.isEmpty() && ops.size() <= 200) {
            ArrayList copy = new ArrayList<>(ops);
            dispatch(new ProfilesSyncCall(this, copy), callback, true);
            return;
        }
        androidx.lifecycle.y_2.z(11, this, callback);
    }

    public void vodDetail(String assetId, Callback<VodDetail> callback) {
        // A null or empty asset id goes to y_2.z with code 11.
        if (assetId != null && !assetId.isEmpty()) {
            dispatch(new EngineCall(this, assetId, 9), callback, true);
            return;
        }
        androidx.lifecycle.y_2.z(11, this, callback);
    }

    public void vodPage(String section, String kind, String cursor, int limit, Callback<Catalog.TitlePage> callback) {
        // The same call with flag set to false.
        vodPage(section, kind, cursor, limit, false, callback);
    }

    public void vodPage(String section, String kind, String cursor, int limit, boolean flag,
            Callback<Catalog.TitlePage> callback) {
        // The same call with extra set to "".
        vodPage(section, kind, cursor, limit, flag, "", callback);
    }

    public void vodPage(String section, String kind, String cursor, int limit, boolean flag, String extra,
            Callback<Catalog.TitlePage> callback) {
        // kind may be null, empty, "movie" or "series". Any other value, such as "show", goes to
        // y_2.z with code 11.
        if (kind != null && !kind.isEmpty() && !kind.equals("movie") && !kind.equals("series")) {
            androidx.lifecycle.y_2.z(11, this, callback);
            return;
        }
        dispatch(new VodPageCall(this, section, kind, cursor, limit, flag, extra), callback, true);
    }

    public void vodSearch(String query, int limit, Callback<List<Catalog.Title>> callback) {
        // The same call with an empty kind.
        vodSearch(query, limit, "", callback);
    }

    public void vodSearch(String query, int limit, String kind, Callback<List<Catalog.Title>> callback) {
        // The query and limit are passed on without checks.
        dispatch(new StateAction(this, query, limit, kind), callback, true);
    }

    // ---- sign-in, sessions and pairing.

    public void login(String user, String password, Callback<Session> callback) {
        // The sign-in and session calls all pass false for catalogQueue.
        dispatch(new EngineTask(this, user, password, 0), callback, false);
    }

    public void loginAnonymous(Callback<Session> callback) {
        // Never dispatched: this always goes to y_2.z with code 2008.
        androidx.lifecycle.y_2.z(2008, this, callback);
    }

    public void loginWithCode(String code, Callback<CodeLogin> callback) {
        dispatch(new EngineCall(this, code, 0), callback, false);
    }

    public void logout(Callback<Void> callback) {
        dispatch(new ClientContext(this, 2), callback, false);
    }

    public void renew(Callback<Session> callback) {
        dispatch(new ClientContext(this, 0), callback, false);
    }

    public void resume(Callback<Session> callback) {
        dispatch(new ClientContext(this, 3), callback, false);
    }

    public void endSession(String sessionId, Callback<Void> callback) {
        dispatch(new EngineCall(this, sessionId, 4), callback, false);
    }

    public void pairStart(Callback<PairingCode> callback) {
        dispatch(new ClientContext(this, 13), callback, false);
    }

    public void pairLinkInfo(String token, Callback<PairLinkInfo> callback) {
        // Both link calls check the token with PairLinkInfo.validToken before anything is queued.
        if (!PairLinkInfo.validToken(token)) {
            androidx.lifecycle.y_2.z(11, this, callback);
            return;
        }
        dispatch(new EngineCall(this, token, 8), callback, false);
    }

    public void pairLinkConfirm(String token, Callback<PairedDevice> callback) {
        if (!PairLinkInfo.validToken(token)) {
            androidx.lifecycle.y_2.z(11, this, callback);
            return;
        }
        dispatch(new EngineCall(this, token, 10), callback, false);
    }

    public void pairTv(String code, Callback<PairedDevice> callback) {
        // The normalized code is what gets sent. A code that does not normalize comes back as null
        // and goes to y_2.z with code 11.
        String normalized = PairedDevice.normalizeCode(code);
        if (normalized == null) {
            androidx.lifecycle.y_2.z(11, this, callback);
            return;
        }
        dispatch(new EngineCall(this, normalized, 11), callback, false);
    }

    public PairingWait pairWait(PairingCode code, Callback<Session> callback) {
        // A PairingWait is returned in every case. On an early refusal it is already marked done.
        final PairingWait wait = new PairingWait();
        if (code == null) {
            wait.done = true;
            androidx.lifecycle.y_2.z(11, this, callback);
            return wait;
        }
        if (closed) {
            wait.done = true;
            androidx.lifecycle.y_2.z(2003, this, callback);
            return wait;
        }
        // Registered so close() can cancel it; checked again in case close() ran meanwhile.
        pairingWaits.add(wait);
        // close sets closed before it snapshots pairingWaits. A wait added after that snapshot is
        // therefore caught by this second check, and one added before it is cancelled by close.
        if (closed) {
            pairingWaits.remove(wait);
            wait.done = true;
            androidx.lifecycle.y_2.z(2003, this, callback);
            return wait;
        }
        // The wait runs on its own daemon thread rather than on the worker pool. The thread is
        // stored on the wait before it starts.
        Thread thread = new Thread(new PairTask(this, code, wait, callback, 2), "tvcore-pair");
        thread.setDaemon(true);
        wait.thread = thread;
        thread.start();
        return wait;
    }

    // ---- problem reports and on-demand playback.

    public void reportProblem(long channelId, String reason, String activeField, ReportPlayer player, Callback<Boolean> callback) {
        // The channel must be positive and the reason non-empty. activeField and player may be
        // null.
        if (channelId > 0L && reason != null && !reason.isEmpty()) {
            dispatch(new ReportCall(this, channelId, reason, activeField, player), callback, false);
            return;
        }
        androidx.lifecycle.y_2.z(11, this, callback);
    }

    public void playVod(String assetId, Callback<VodPlayback> callback) {
        if (assetId != null && !assetId.isEmpty()) {
            // playVod and prefetchVod use EngineCall kinds 5 and 7, with the same asset id check.
            dispatch(new EngineCall(this, assetId, 5), callback, false);
            return;
        }
        androidx.lifecycle.y_2.z(11, this, callback);
    }

    public void prefetchVod(String assetId, Callback<DirectLink> callback) {
        if (assetId != null && !assetId.isEmpty()) {
            dispatch(new EngineCall(this, assetId, 7), callback, false);
            return;
        }
        androidx.lifecycle.y_2.z(11, this, callback);
    }

    public void playReplay(long channelId, long startMs, long stopMs, boolean programHasEnded, String reason, Callback<VodPlayback> callback) {
        // Start is rounded down and stop is rounded up to whole seconds, so the range never
        // shrinks: startMs 1500 and stopMs 2001 give 1 and 3. A stop of 0 or less becomes 0.
        long startSeconds = startMs / 1000L;
        long stopSeconds = stopMs <= 0L ? 0L : (stopMs + 999L) / 1000L;
        // Accepted only with a positive channel and start, a stop that is 0 only when
        // programHasEnded is true, and a nonzero stop later than start. Example: start 100 s with
        // stop 100 s goes to y_2.z. Start 100 s with stop 0 and the flag true is dispatched.
        if (channelId > 0L && startSeconds > 0L && (stopSeconds != 0L || programHasEnded) && (stopSeconds == 0L || stopSeconds > startSeconds)) {
            dispatch(new ReplayOpenCall(this, channelId, startSeconds, stopSeconds, programHasEnded, reason), callback, false);
            return;
        }
        androidx.lifecycle.y_2.z(11, this, callback);
    }

    public void playReplay(Program program, String reason, Callback<VodPlayback> callback) {
        if (program == null) {
            androidx.lifecycle.y_2.z(11, this, callback);
            return;
        }
        // program.stop is in seconds. A program still running is sent with stop 0 and true, and
        // one that has ended is sent with its stop time in ms and false.
        boolean running = program.stop > System.currentTimeMillis() / 1000L;
        playReplay(program.channelId, program.start * 1000L, running ? 0L : program.stop * 1000L, running, reason, callback);
    }

    // ---- internals used by the engine's tasks.

    /** The persistent association, reopened when idle for more than 25 s. */
    public final long assocHandleOrOpen() throws TVCoreException {
        long now = System.currentTimeMillis();
        long handle = assocHandle;
        // Example: if the last use was 30 s ago, the old association is closed and a new one is
        // opened on edge(). If it was 10 s ago, the same handle is returned. The use time is
        // refreshed on every call, so steady use keeps one association open.
        if (handle != 0L && now - lastUsedMillis > 25000L) {
            NativeEngine.assocClose(handle);
            assocHandle = 0L;
        }
        if (assocHandle == 0L) {
            String edge = edge();
            // The EngineCall of kind 3 returns the new handle as a Long through withHandle.
            assocHandle = (Long) withHandle(new EngineCall(this, edge, 3));
        }
        lastUsedMillis = now;
        return assocHandle;
    }

    public final void authorizeLive(LiveStream stream) throws TVCoreException {
        try {
            withHandle(new StreamCall(stream, 0));
        } catch (TVCoreException e) {
            // A failure on a stream that openLive, stop or close has already replaced becomes code
            // 19, with no log, no session check and no listener event.
            if (!isCurrent(stream)) {
                throw new TVCoreException(19);
            }
            log("playback.authorize " + stream.ref + " failed: " + e.reason() + " (" + e.code() + ")");
            // For the current stream, the failure is logged, may queue a session check, reaches
            // the listener as "authorize", and is rethrown.
            onTicketRefused("playback.authorize live", e.remoteCode());
            notifyError(e, "authorize");
            throw e;
        }
    }

    public final byte[] callEngine(int op, byte[] payload) throws TVCoreException {
        try {
            engineLock.readLock().lock();
            try {
                long handle = engineHandle;
                if (handle == 0L) {
                    throw new TVCoreException(2003);
                }
                return NativeEngine.call(handle, op, payload);
            } finally {
                engineLock.readLock().unlock();
            }
        } catch (TVCoreException e) {
            // Every failed op may queue a session check. The op is shown as four hex digits, so op
            // 770 prints as op 0x0302.
            int remoteCode = e.remoteCode();
            onTicketRefused(String.format(Locale.ROOT, "op 0x%04x", Integer.valueOf(op)), remoteCode);
            throw e;
        }
    }

    /** A refused ticket triggers a session check, at most once every 15 s. */
    public final void onTicketRefused(String what, int remoteCode) {
        // Only remote codes 1, 8 and 9 count. Any other failure returns at once.
        if (remoteCode != 1 && remoteCode != 8 && remoteCode != 9) {
            return;
        }
        FailureThrottle throttle = failureThrottle;
        long now = System.currentTimeMillis();
        // The check and the update share the throttle's lock, so when several refusals arrive at
        // once only one queues a check. Example: refusals at 0 s, 10 s and 16 s queue checks at 0
        // s and 16 s only.
        synchronized (throttle) {
            if (now - throttle.lastAt < 15000L) {
                return;
            }
            throttle.lastAt = now;
        }
        // Remote codes are described with 1000 added, so remote code 8 is described as 1008.
        log(what + " refused the ticket (" + TVCoreException.describe(remoteCode + 1000) + "): checking the session");
        try {
            // If close has shut the pool down, the check is dropped without a log.
            workerPool.execute(new EngineRunnable(this, 0), false);
        } catch (RejectedExecutionException ignored) {
        }
    }

    public final void deliver(Runnable runnable) {
        try {
            // A RuntimeException from the executor is logged and not thrown back to the worker
            // that produced the result.
            callbackExecutor.execute(runnable);
        } catch (RuntimeException e) {
            Log.w("TVCore", "callback not delivered", e);
        }
    }

    public final String edge() throws TVCoreException {
        // A Config edge takes priority over the profile's list, and only the first entry of that
        // list is used. An empty list gives 2005.
        String edge = config.edge;
        if (edge != null) {
            return edge;
        }
        List<String> edges = installationProfile.edges();
        if (edges.isEmpty()) {
            throw new TVCoreException(2005);
        }
        return edges.get(0);
    }

    public final AssociationHandle newAssociation() throws TVCoreException {
        String edge = edge();
        // Opens a new association each time, unlike sharedAssociation. A timeout of 0 or less
        // becomes 10000 ms.
        long handle = (Long) withHandle(new EngineCall(this, edge, 2));
        int timeout = config.timeoutMs;
        int timeoutMs = timeout <= 0 ? 10000 : timeout;
        return new AssociationHandle(this, handle, timeoutMs);
    }

    public final void notifyError(TVCoreException e, String what) {
        TVListener listener = this.listener;
        if (listener != null) {
            deliver(new CallbackTask3(listener, e, what, 3));
        }
    }

    public final void fail(Callback callback, TVCoreException e) {
        // With a null callback, failures are not reported at all.
        if (callback != null) {
            deliver(new CallbackTask(1, callback, e));
        }
    }

    public final boolean isCurrent(LiveStream stream) {
        // An identity comparison under stateLock, so a stream stays current only until the next
        // openLive, stop or close.
        synchronized (stateLock) {
            return currentLive == stream;
        }
    }

    /** Copies the engine's credential into the vault. */
    public final void saveCredential() {
        // The engine returns the id and secret as a two-element array. A closed engine, a missing
        // credential or an engine error all return without touching the vault.
        Object[] credential;
        try {
            engineLock.readLock().lock();
            try {
                long handle = engineHandle;
                if (handle == 0L) {
                    throw new TVCoreException(2003);
                }
                credential = NativeEngine.credential(handle);
            } finally {
                engineLock.readLock().unlock();
            }
            if (credential == null) {
                return;
            }
        } catch (TVCoreException e) {
            return;
        }
        // On a vault failure the secret is passed to wipe and the failure is only logged. After a
        // successful save the secret is zero-filled.
        byte[] secret = (byte[]) credential[1];
        try {
            credentialStore.save((String) credential[0], secret);
        } catch (TVCoreException e) {
            Log.w("TVCore", "credential not kept: " + e.reason());
            CredentialVault.wipe(secret);
            return;
        } catch (Throwable e) {
            CredentialVault.wipe(secret);
            throw e;
        }
        Arrays.fill(secret, (byte) 0);
    }

    public final void log(String line) {
        // Nothing is logged unless Config.log is set.
        if (config.log) Log.i("TVCore", line);
    }

    public final long authorizeVod(String what, NativeCall call) throws TVCoreException {
        try {
            // Unlike authorizeLive, there is no current-stream check. Every failure is logged, may
            // queue a session check, reaches the listener as "vod", and is rethrown.
            return (Long) withHandle(call);
        } catch (TVCoreException e) {
            log("playback.authorize " + what + " failed: " + e.reason() + " (" + e.code() + ")");
            int remoteCode = e.remoteCode();
            onTicketRefused("playback.authorize " + what, remoteCode);
            notifyError(e, "vod");
            throw e;
        }
    }

    public final Session openSession(byte[] blob) {
        // Each opened session replaces the previous one and increments sessionCount.
        final Session opened = Session.fromBytes(blob);
        this.session = opened;
        sessionCount.incrementAndGet();
        log("session open " + opened);
        return opened;
    }

    /** Torn down by {@link #close} like every other playback. */
    public final VodPlayback openVodPlayback(long engineStreamHandle, byte[] grant, int version, String assetId, long startMs, long endMs, long maxMs, boolean byteSeek) throws TVCoreException {
        PlaybackGrant parsedGrant;
        VodManifest manifest;
        try {
            parsedGrant = PlaybackGrant.fromBytes(grant);
            // The grant and manifest are parsed before any playback object owns the native stream,
            // so a failure closes the stream here. A ProtocolException becomes code 2009 with its
            // cause kept. An engine TVCoreException is rethrown after the stream is closed.
            manifest = VodManifest.fromBytes(NativeEngine.vodManifest(engineStreamHandle, false));
        } catch (ProtocolException e) {
            NativeEngine.vodClose(engineStreamHandle);
            throw new TVCoreException(2009, e);
        } catch (Throwable e) {
            // The native call throws TVCoreException without declaring it.
            if (e instanceof TVCoreException) {
                NativeEngine.vodClose(engineStreamHandle);
            }
            throw e;
        }
        // The asset id is the first non-empty one of: the argument, then the grant's, then the
        // manifest's.
        String id = assetId.isEmpty() ? (parsedGrant.assetId.isEmpty() ? manifest.assetId : parsedGrant.assetId) : assetId;
        VodPlayback playback = new VodPlayback(playbackCallbacks, engineStreamHandle, version, id, startMs, endMs, maxMs, byteSeek, parsedGrant, manifest, false);
        // The playback is added to openPlaybacks before closed is checked. Because close sets
        // closed before anything else, a playback that slips in during close is released here and
        // the caller gets 2003.
        openPlaybacks.add(playback);
        if (closed) {
            playback.release();
            throw new TVCoreException(2003);
        }
        log("opened " + playback);
        return playback;
    }

    /** The session's package codes as unsigned values. */
    public final long[] packageCodes() {
        // The session is read once, so one that is replaced meanwhile is not mixed with the old
        // one.
        Session current = session;
        if (current == null) {
            return new long[0];
        }
        int size = current.packageCodes.size();
        long[] codes = new long[size];
        for (int i = 0; i < size; i++) {
            // Each int is widened without its sign: -1 becomes 4294967295.
            codes[i] = current.packageCodes.get(i).intValue() & 0xffffffffL;
        }
        return codes;
    }

    public final Session resumePaired(PairingGrant grant) throws TVCoreException {
        try {
            try {
                // If the vault cannot keep the grant, that is only logged and resuming goes ahead.
                credentialStore.save(grant.keyId, grant.secret);
            } catch (TVCoreException e) {
                Log.w("TVCore", "credential not kept: " + e.reason());
            }
            byte[] blob;
            try {
                engineLock.readLock().lock();
                try {
                    long handle = engineHandle;
                    if (handle == 0L) {
                        throw new TVCoreException(2003);
                    }
                    blob = NativeEngine.resume(handle, grant.keyId, grant.secret);
                } finally {
                    engineLock.readLock().unlock();
                }
            } catch (TVCoreException e) {
                Log.w("TVCore", "paired, but the session did not open: " + e.reason());
                // When FailureThrottle.revokesCredential accepts the remote code, the stored
                // credential is forgotten as well.
                if (FailureThrottle.revokesCredential(e.remoteCode())) {
                    credentialStore.forget();
                }
                throw e;
            }
            // After a successful resume, the engine's credential is copied to the vault, and then
            // the session is published.
            saveCredential();
            log("paired with a phone");
            return openSession(blob);
        } finally {
            // The grant's secret is zero-filled on every path, success or failure.
            Arrays.fill(grant.secret, (byte) 0);
        }
    }

    /** Reads a streamed image, at most 8 MiB. */
    public final Image readStream(long imageId, String key, byte[] request) throws TVCoreException {
        // The ProfileTask returns a stream handle, and the finally block frees it however the read
        // ends.
        long stream = (Long) withHandle(new ProfileTask(imageId, request));
        try {
            String contentType = "";
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                // The timeout is read again for each chunk. A value of 0 or less means 10000 ms.
                int timeout = this.config.timeoutMs;
                if (timeout <= 0) {
                    timeout = 10000;
                }
                byte[] chunk = NativeEngine.streamRecv(stream, timeout);
                // A null chunk ends the stream and yields the image gathered so far, which may
                // have an empty type or body.
                if (chunk == null) {
                    lastUsedMillis = System.currentTimeMillis();
                    return new Image(key, contentType, body.toByteArray());
                }
                ProtoReader reader = new ProtoReader(chunk);
                while (reader.next()) {
                    // Dropping the low three wire-type bits leaves the field number, so tag 26 is
                    // field 3. Field 1 carries the content type, and the last one wins. Field 3 is
                    // a body part. Any other field is skipped.
                    int field = reader.tag >>> 3;
                    if (field == 1) {
                        contentType = reader.readString();
                        continue;
                    }
                    if (field == 3) {
                        byte[] part = reader.readBytes();
                        // Example: with 8388600 bytes held, a 16-byte part would go past 8388608
                        // and fails with 2009. The check runs before the write, so the body never
                        // grows past 8 MiB.
                        if (body.size() + part.length > 8388608) {
                            throw new TVCoreException(2009);
                        }
                        body.write(part, 0, part.length);
                        continue;
                    }
                    reader.skip();
                }
            }
        } finally {
            NativeEngine.streamFree(stream);
        }
    }

    public final void startTicker() {
        Config config = this.config;
        // The ticker runs only when a stats interval is set or logging is on.
        if (config.statsIntervalMs > 0 || config.log) {
            synchronized (stateLock) {
                // At most one ticker exists, and none is started after close.
                if (keepAliveTask != null || closed) {
                    return;
                }
                int interval = this.config.statsIntervalMs;
                // Without an interval, logging alone ticks every 1000 ms. The first tick also
                // waits one full period.
                long periodMs = interval > 0 ? interval : 1000L;
                try {
                    // A scheduler already shut down by close rejects the task, and keepAliveTask
                    // then stays null.
                    keepAliveTask = scheduler.scheduleWithFixedDelay(new EngineRunnable(this, 2), periodMs, periodMs, TimeUnit.MILLISECONDS);
                } catch (RejectedExecutionException ignored) {
                }
            }
        }
    }

    public final void stopEngine() {
        // The source state is reset even when stopping the engine fails. Engine errors are
        // ignored, including those from a closed engine.
        sourceStateHolder.reset();
        try {
            engineLock.readLock().lock();
            try {
                long handle = engineHandle;
                if (handle == 0L) {
                    throw new TVCoreException(2003);
                }
                NativeEngine.stop(handle);
            } finally {
                engineLock.readLock().unlock();
            }
        } catch (TVCoreException ignored) {
        }
    }

    /**
     * The catalog over a streamed association, or null when the caller
     * should fall back to catalog.get.
     */
    public final Catalog fetchCatalog(String etag) throws TVCoreException, ProtocolException {
        // The ticket and the credential are read in two separate read-lock periods. Both must be
        // present, with a non-empty ticket, or the method returns null.
        if (!catalogDisabled) {
            this.engineLock.readLock().lock();
            byte[] ticket;
            try {
                long handle = engineHandle;
                if (handle == 0L) {
                    throw new TVCoreException(2003);
                }
                ticket = NativeEngine.ticket(handle);
            } finally {
                this.engineLock.readLock().unlock();
            }
            this.engineLock.readLock().lock();
            Object[] credential;
            try {
                long handle = engineHandle;
                if (handle == 0L) {
                    throw new TVCoreException(2003);
                }
                credential = NativeEngine.credential(handle);
            } finally {
                this.engineLock.readLock().unlock();
            }
            if (ticket != null && ticket.length != 0 && credential != null) {
                byte[] secret = (byte[]) credential[1];
                AssociationHandle association = null;
                try {
                    association = newAssociation();
                    // A new association is seated with a request built from the ticket and the
                    // credential's id and secret, sent as op 770 with the association's timeout.
                    byte[] seat = Pairing.buildPairRequest(ticket, (String) credential[0], secret);
                    TVCore core = association.core;
                    long assoc = association.handle;
                    int assocTimeoutMs = association.slot;
                    core.withHandle(new NativeCallTask(assoc, seat, 770, assocTimeoutMs, 2));
                } catch (TVCoreException e) {
                    // If seating fails, the association is closed and null is returned, so the
                    // caller uses catalog.get. The secret is passed to wipe on every path.
                    if (association != null) {
                        association.release();
                    }
                    log("catalog.get_stream: association not seated (" + e.reason() + "), catalog.get");
                    return null;
                } finally {
                    CredentialVault.wipe(secret);
                }
                int timeout = config.timeoutMs;
                int timeoutMs = timeout <= 0 ? 10000 : timeout;
                Catalog catalog;
                try {
                    long[] codes = packageCodes();
                    // The request carries the unsigned package codes as field 1, the etag (or an
                    // empty string) as field 2, and true as field 3.
                    ProtoWriter request = new ProtoWriter(3);
                    request.writeLongArray(1, codes);
                    request.writeString(etag == null ? "" : etag, 2);
                    request.writeBool(3, true);
                    catalog = Pairing.fetchCatalog(association, ((ByteArrayOutputStream) request.target).toByteArray(), timeoutMs);
                    log("catalog " + catalog.version
                            + (catalog.unchanged ? " unchanged" : ", " + catalog.titles.size() + " titles")
                            + " in parts");
                } catch (TVCoreException e) {
                    int remoteCode = e.remoteCode();
                    // Remote codes 3 and 10 turn the streamed catalog off for the life of this
                    // object. Other transient errors fall back only this once. A non-transient
                    // error is thrown.
                    if (e.isRemote() && (remoteCode == 3 || remoteCode == 10)) {
                        catalogDisabled = true;
                        log("catalog.get_stream not served by the platform (" + e.reason() + "): catalog.get");
                        return null;
                    }
                    if (!e.isTransient()) {
                        throw e;
                    }
                    log("catalog.get_stream failed (" + e.reason() + "), catalog.get");
                    return null;
                } finally {
                    // The association is closed whether or not fetch succeeded.
                    association.release();
                }
                return catalog;
            }
        }
        return null;
    }

    /** Runs an operation on the worker pool, failing with 2003 once closed. */
    public final void dispatch(EngineCallable operation, Callback callback, boolean catalogQueue) {
        // A closed engine goes to y_2.z with code 2003 without queueing anything. So does a pool
        // that rejects the work because close shut it down.
        if (closed) {
            androidx.lifecycle.y_2.z(2003, this, callback);
            return;
        }
        try {
            // The operation and its callback are wrapped together in a CallbackRunnable of kind 4.
            workerPool.execute(new CallbackTask3(this, operation, callback, 4), catalogQueue);
        } catch (RejectedExecutionException e) {
            androidx.lifecycle.y_2.z(2003, this, callback);
        }
    }

    public final byte[] ticket() throws TVCoreException {
        engineLock.readLock().lock();
        byte[] ticket;
        try {
            long handle = engineHandle;
            if (handle == 0L) {
                throw new TVCoreException(2003);
            }
            ticket = NativeEngine.ticket(handle);
        } finally {
            engineLock.readLock().unlock();
        }
        // A null or empty ticket counts as none and fails with 2004.
        if (ticket == null || ticket.length == 0) {
            throw new TVCoreException(2004);
        }
        return ticket;
    }

    /** Runs {@code call} with the engine handle under the read lock. */
    public final Object withHandle(NativeCall call) throws TVCoreException {
        // The read lock is held for the whole call, so a holder of the write lock cannot run while
        // the handle is in use. A handle of 0 fails with 2003 before call runs.
        engineLock.readLock().lock();
        try {
            long handle = engineHandle;
            if (handle == 0L) {
                throw new TVCoreException(2003);
            }
            return call.build(handle);
        } finally {
            engineLock.readLock().unlock();
        }
    }

    /** Throws {@code t} unchecked. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception is thrown
        // without being declared. The return type only lets callers write throw rethrow(e).
        throw (T) t;
    }

    /** Player details sent with a problem report. */
    public static final class ReportPlayer {
        /**
         * Player details. Null strings are stored as empty strings.
         */
        public final String state;
        public final int videoHeight;
        public final int bufferMs;
        public final int stalls10min;
        public final int bitrateKbps;
        public final String error;
        public final String network;
        public final int watchingS;

        public ReportPlayer(String state, int videoHeight, int bufferMs, int stalls10min, int bitrateKbps, String error, String network, int watchingS) {
            this.state = state != null ? state : "";
            this.videoHeight = videoHeight;
            this.bufferMs = bufferMs;
            this.stalls10min = stalls10min;
            this.bitrateKbps = bitrateKbps;
            // The error text is capped at 120 characters, so a 200-character message keeps only
            // its first 120.
            this.error = error == null ? "" : error.length() > 120 ? error.substring(0, 120) : error;
            this.network = network != null ? network : "";
            this.watchingS = watchingS;
        }
    }
}
