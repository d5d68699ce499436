package com.zalmemex.engine;

/** Applies the network, upload-policy and port-mapping settings to the engine
 *  and remembers what was applied. */
public final class NetworkPolicyController {
    // Setter names, for diagnostics only.
    public static final String[] SETTER_NAMES = {"tvp_engine_set_network",
            "tvp_engine_set_upload_policy", "tvp_engine_set_port_mapping"};
    public final StreamController engine;
    public final EngineAdapter store;
    public final EngineTask2 log;
    public final EngineTask2 networkListener;
    // Current network report.
    public NetworkState lastNetwork;
    // Last-applied upload policy per network type.
    public final java.util.EnumMap<NetworkType, UploadPolicy> lastPolicies =
            new java.util.EnumMap<>(NetworkType.class);
    public Boolean lastMetered;
    // Counts network changes; passed to the listener with each change.
    public long networkVersion;
    // Per-setter latch [network, upload policy, port mapping], set once the engine
    // reports the setter as unsupported. One notice covers all of them.
    public final boolean[] unsupported = new boolean[3];
    public boolean unsupportedNoticeShown;
    public boolean stopped;

    public NetworkPolicyController(StreamController engine, EngineAdapter store,
                                     EngineTask2 log, EngineTask2 networkListener) {
        this.engine = engine;
        this.store = store;
        this.log = log;
        this.networkListener = networkListener;
    }

    /** Stops all further setter calls. */
    public synchronized void stop() {
        stopped = true;
    }

    /**
     * Reflects only the network setter latch. The other two setters can be unsupported while this
     * still returns true.
     */
    public synchronized boolean isEnabled() {
        return !unsupported[0];
    }

    /** Pushes the upload policy for {@code type}: the live policy when that is the
     *  current network's type, the stored mapping otherwise. Recorded only when the
     *  engine accepts it. */
    public void applyUploadPolicy(NetworkType type) {
        java.util.EnumMap<NetworkType, UploadPolicy> applied = lastPolicies;
        EngineAdapter store = this.store;
        // This method takes no lock of its own. The network-change path calls it while holding
        // this object's monitor.
        if (stopped || unsupported[1]) return;
        NetworkState last = this.lastNetwork;
        UploadPolicy policy;
        if (last != null && last.type == type) {
            policy = store.policyFor(last);
        } else {
            synchronized (store) {
                policy = (UploadPolicy) ((java.util.EnumMap) store.target).get(type);
            }
        }
        // An unchanged policy makes no engine call. A refused policy stays unrecorded, so the next
        // call sends it again.
        if (!policy.equals(applied.get(type))
                && handleResult(1, engine.execute(
                        new UploadPolicyTask(type.code, policy.maxPeers, policy.maxKbps)))) {
            applied.put(type, policy);
        }
    }

    /**
     * Returns true only for code 0. Every other code is logged, latched, or stops further calls,
     * and returns false.
     */
    public boolean handleResult(int index, int rc) {
        if (rc == 0) return true;
        String[] names = SETTER_NAMES;
        EngineTask2 log = this.log;
        if (rc == 35) {
            unsupported[index] = true;
            // After the first notice, other unsupported setters are latched silently.
            if (!unsupportedNoticeShown) {
                unsupportedNoticeShown = true;
                log.logMessage("engine without the network policy of ABI revision 5 (" + names[index]
                        + ": unsupported): upload, port mapping and the reserve stay as configured");
            }
        } else if (rc == 2003) {
            // No further setter calls are made after this code.
            stopped = true;
        } else {
            log.logMessage(names[index] + " refused: " + TVCoreException.describe(rc) + " (" + rc + ")");
        }
        return false;
    }

    public synchronized void setMetered(boolean metered) {
        Boolean applied = lastMetered;
        // lastMetered starts null, so the first call always reaches the engine. Repeats of the
        // same value are skipped.
        if (stopped || applied != null && applied.booleanValue() == metered) return;
        lastMetered = metered;
        if (!unsupported[2]) {
            handleResult(2, engine.execute(new PortMappingTask(metered)));
        }
        // The requested value stays recorded whatever the engine answered.
    }
}
