package app.time;

/** A reading of the device's wall clock, in milliseconds since the epoch. */
public final class WallClock {
    public final long millis;

    public WallClock(long millis) {
        this.millis = millis;
    }

    /** The wall clock now. */
    public static WallClock now() {
        return new WallClock(System.currentTimeMillis());
    }
}
