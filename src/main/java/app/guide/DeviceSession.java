package app.guide;

/**
 * One device signed in to the account, as the settings screen lists it: its name, the session id
 * of what it is playing (null when it plays nothing) and whether it is this device.
 */
public final class DeviceSession {
    public final String name;
    public final String sessionId;
    public final boolean isCurrent;

    public DeviceSession(String name, String sessionId, boolean isCurrent) {
        this.name = name;
        this.sessionId = sessionId;
        this.isCurrent = isCurrent;
    }
}
