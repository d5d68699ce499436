/*
 * Immutable snapshot of a group's devices and playbacks, plus a maxScreens count. Device and
 * Playback are plain value records filled through their constructors. The outer constructor wraps
 * the two lists handed to it in unmodifiable views.
 */
package com.zalmemex.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Devices {
    /** Um aparelho do grupo. */
    public static final class Device {
        public final String deviceId;
        public final int platform;
        public final String model;
        public final String appVersion;
        public final long lastSeen;
        public final String ipPartial;
        public final boolean current;

        /**
         * Stores each argument unchanged. No field is validated, so ids and strings may be null.
         */
        public Device(String deviceId, int platform, String model, String appVersion, long lastSeen, String ipPartial, boolean current) {
            this.deviceId = deviceId;
            this.platform = platform;
            this.model = model;
            this.appVersion = appVersion;
            this.lastSeen = lastSeen;
            this.ipPartial = ipPartial;
            this.current = current;
        }
    }

    /** Uma reprodução no grupo. */
    public static final class Playback {
        public final String sessionId;
        public final String deviceId;
        public final String model;
        public final int platform;
        public final String kind;
        public final long channelId;
        public final String contentId;
        public final long startedAt;
        public final long lastActivity;
        public final String ipPartial;
        public final boolean current;

        /**
         * Stores each argument unchanged, as Device does. The channelId and contentId values are
         * kept as given, with no check between them.
         */
        public Playback(String sessionId, String deviceId, String model, int platform, String kind, long channelId, String contentId, long startedAt, long lastActivity, String ipPartial, boolean current) {
            this.sessionId = sessionId;
            this.deviceId = deviceId;
            this.model = model;
            this.platform = platform;
            this.kind = kind;
            this.channelId = channelId;
            this.contentId = contentId;
            this.startedAt = startedAt;
            this.lastActivity = lastActivity;
            this.ipPartial = ipPartial;
            this.current = current;
        }
    }

    public final List<Device> devices;
    public final List<Playback> playbacks;
    public final int maxScreens;

    /**
     * Collections.unmodifiableList wraps rather than copies. Callers cannot add or remove through
     * devices or playbacks, but later changes to the ArrayList passed in still show through these
     * fields. A null list makes the wrap throw NullPointerException.
     */
    public Devices(ArrayList<Device> devices, ArrayList<Playback> playbacks, int maxScreens) {
        this.devices = Collections.unmodifiableList(devices);
        this.playbacks = Collections.unmodifiableList(playbacks);
        this.maxScreens = maxScreens;
    }
}
