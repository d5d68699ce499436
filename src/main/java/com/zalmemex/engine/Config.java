/*
 * Collects engine settings in a mutable Builder and freezes them into a Config whose fields are
 * all final. Callers either chain the Builder setters or assign its public fields directly, then
 * call build(), which copies every field across in the constructor. defaults() is simply build()
 * on an untouched Builder. Only transport, startBufferMs and profilePin check their input, so
 * values assigned straight to the public fields reach Config unchecked. Apart from turning a null
 * franchise into an empty string, the constructor copies values as they are.
 */
package com.zalmemex.engine;

import java.util.concurrent.Executor;

public final class Config {
    /**
     * START_BUFFER_DEFAULT equals the Builder's initial startBufferMs of 0. START_BUFFER_WINDOW
     * (-1) is the lowest value startBufferMs(int) accepts.
     */
    public static final int START_BUFFER_DEFAULT = 0;
    public static final int START_BUFFER_WINDOW = -1;
    /**
     * These are the only two values transport(String) accepts, and the Builder starts at
     * TRANSPORT_AUTO.
     */
    public static final String TRANSPORT_AUTO = "auto";
    public static final String TRANSPORT_TCP = "tcp";
    /**
     * Named values for uploadPeers. The Builder's initial uploadPeers of -1 equals UPLOAD_FULL.
     */
    public static final int UPLOAD_FULL = -1;
    public static final int UPLOAD_NONE = 0;
    public static final int UPLOAD_TV_BOX = 4;

    public final String edge;
    public final String edgeServerName;
    public final String broker;
    public final String brokerServerName;
    public final String bindHost;
    public final String transport;
    public final String appVersion;
    public final String model;
    public final String franchise;
    public final int p2pPort;
    public final int maxSources;
    public final int maxLinks;
    public final int uploadPeers;
    public final int playbackDelayMs;
    public final int startBufferMs;
    public final int ringBytes;
    public final int timeoutMs;
    public final int statsIntervalMs;
    public final int edgeKind;
    /**
     * Holds the array the Builder held. When it was set through profilePin(byte[]), that is a
     * private 32-byte copy.
     */
    public final byte[] profilePin;
    public final Executor callbackExecutor;
    public final boolean log;
    public final boolean udpLinks;
    public final boolean portMapping;
    public final boolean httpsReserve;
    public final boolean ipv6;
    public final boolean networkMonitor;

    /**
     * Copies each Builder field one to one, so later changes to Builder fields do not reach this
     * instance. The profilePin array is the one the Builder holds, not a further copy.
     */
    public Config(Builder b) {
        this.edge = b.edge;
        this.edgeServerName = b.edgeServerName;
        this.broker = b.broker;
        this.brokerServerName = b.brokerServerName;
        this.bindHost = b.bindHost;
        this.transport = b.transport;
        this.appVersion = b.appVersion;
        this.model = b.model;
        // A null franchise, whether set through franchise(String) or the public field, becomes an
        // empty string, so readers of this field never see null.
        this.franchise = b.franchise == null ? "" : b.franchise;
        this.p2pPort = b.p2pPort;
        this.maxSources = b.maxSources;
        this.maxLinks = b.maxLinks;
        this.uploadPeers = b.uploadPeers;
        this.playbackDelayMs = b.playbackDelayMs;
        this.startBufferMs = b.startBufferMs;
        this.ringBytes = b.ringBytes;
        this.timeoutMs = b.timeoutMs;
        this.statsIntervalMs = b.statsIntervalMs;
        this.edgeKind = b.edgeKind;
        this.profilePin = b.profilePin;
        this.callbackExecutor = b.callbackExecutor;
        this.log = b.log;
        this.udpLinks = b.udpLinks;
        this.portMapping = b.portMapping;
        this.httpsReserve = b.httpsReserve;
        this.ipv6 = b.ipv6;
        this.networkMonitor = b.networkMonitor;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns settings as the Builder initialises them: auto transport, uploadPeers -1, stats
     * every 1000 ms, logging off and the other five flags on. Every other number is 0, franchise
     * is empty and the remaining references are null.
     */
    public static Config defaults() {
        return builder().build();
    }

    /**
     * Holds no lock, so filling one Builder from several threads needs outside synchronisation.
     */
    public static final class Builder {
        public String edge;
        public String edgeServerName;
        public String broker;
        public String brokerServerName;
        public String bindHost;
        public String model;
        public String appVersion;
        public String transport = TRANSPORT_AUTO;
        public String franchise = "";
        public int p2pPort;
        public int maxSources;
        public int maxLinks;
        public int playbackDelayMs;
        public int startBufferMs;
        public int ringBytes;
        public int timeoutMs;
        public int uploadPeers = -1;
        public int statsIntervalMs = 1000;
        public int edgeKind;
        public byte[] profilePin;
        public Executor callbackExecutor;
        public boolean log;
        /**
         * UDP links, port mapping, HTTPS reserve, IPv6 and network monitor start enabled, unlike
         * log, so turning them off takes an explicit false.
         */
        public boolean udpLinks = true;
        public boolean portMapping = true;
        public boolean httpsReserve = true;
        public boolean ipv6 = true;
        public boolean networkMonitor = true;

        public Builder edge(String address) {
            this.edge = address;
            return this;
        }

        public Builder edgeServerName(String name) {
            this.edgeServerName = name;
            return this;
        }

        public Builder broker(String address) {
            this.broker = address;
            return this;
        }

        public Builder brokerServerName(String name) {
            this.brokerServerName = name;
            return this;
        }

        public Builder bindHost(String host) {
            this.bindHost = host;
            return this;
        }

        public Builder appVersion(String version) {
            this.appVersion = version;
            return this;
        }

        /* Aceita apenas TRANSPORT_AUTO ou TRANSPORT_TCP. */
        public Builder transport(String value) {
            // The comparison uses equals against the two constants. So null, any other string, or
            // a different case such as "TCP" throws IllegalArgumentException and leaves the
            // previous value in place.
            if (!TRANSPORT_AUTO.equals(value) && !TRANSPORT_TCP.equals(value))
                throw new IllegalArgumentException(value);
            this.transport = value;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public Builder franchise(String franchise) {
            this.franchise = franchise;
            return this;
        }

        public Builder p2pPort(int port) {
            this.p2pPort = port;
            return this;
        }

        public Builder maxSources(int value) {
            this.maxSources = value;
            return this;
        }

        public Builder maxLinks(int value) {
            this.maxLinks = value;
            return this;
        }

        public Builder uploadPeers(int value) {
            this.uploadPeers = value;
            return this;
        }

        public Builder playbackDelayMs(int value) {
            this.playbackDelayMs = value;
            return this;
        }

        public Builder startBufferMs(int value) {
            // Accepts -1 and anything larger. For example, -2 throws, -1 selects
            // START_BUFFER_WINDOW and 0 matches START_BUFFER_DEFAULT. On a throw the old value
            // stays.
            if (value < START_BUFFER_WINDOW) throw new IllegalArgumentException("start buffer");
            this.startBufferMs = value;
            return this;
        }

        public Builder ringBytes(int value) {
            this.ringBytes = value;
            return this;
        }

        public Builder timeoutMs(int value) {
            this.timeoutMs = value;
            return this;
        }

        public Builder statsIntervalMs(int value) {
            this.statsIntervalMs = value;
            return this;
        }

        public Builder edgeKind(int value) {
            this.edgeKind = value;
            return this;
        }

        /* Exige exatamente 32 bytes; nulo remove o pin. */
        public Builder profilePin(byte[] spki) {
            // The length check runs before the copy, so a wrong-length array such as 16 bytes
            // throws and leaves any earlier pin untouched. The clone stops later changes to the
            // caller's array from reaching the pin.
            if (spki != null && spki.length != 32) throw new IllegalArgumentException("pin must be 32 bytes");
            this.profilePin = spki == null ? null : spki.clone();
            return this;
        }

        public Builder callbackExecutor(Executor executor) {
            this.callbackExecutor = executor;
            return this;
        }

        public Builder log(boolean enabled) {
            this.log = enabled;
            return this;
        }

        public Builder udpLinks(boolean enabled) {
            this.udpLinks = enabled;
            return this;
        }

        public Builder portMapping(boolean enabled) {
            this.portMapping = enabled;
            return this;
        }

        public Builder httpsReserve(boolean enabled) {
            this.httpsReserve = enabled;
            return this;
        }

        public Builder ipv6(boolean enabled) {
            this.ipv6 = enabled;
            return this;
        }

        public Builder networkMonitor(boolean enabled) {
            this.networkMonitor = enabled;
            return this;
        }

        /**
         * Each call makes a new Config from the current field values. One Builder can therefore
         * produce several configs that differ by the setters called in between.
         */
        public Config build() {
            return new Config(this);
        }
    }

}
