package app.guide;

import java.util.Objects;

/** How far a title was watched: the fraction (0..1), the device it was watched on, when (as shown) and the position. */
public final class WatchProgress {
    public final double fraction;
    public final String device;
    public final String lastWatched;
    public final long position;

    public WatchProgress(double fraction, String device, String lastWatched, long position) {
        this.fraction = fraction;
        this.device = device;
        this.lastWatched = lastWatched;
        this.position = position;
    }

    /**
     * A copy that replaces lastWatched and position unless their mask bit (4, 8) is set; fraction and
     * device are always kept. EngineAdapter passes mask 11 to put a relative "when" in lastWatched.
     */
    public static WatchProgress copy(WatchProgress progress, String lastWatched, long position, int mask) {
        return new WatchProgress(progress.fraction, progress.device, (mask & 4) != 0 ? progress.lastWatched : lastWatched,
                (mask & 8) != 0 ? progress.position : position);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchProgress)) {
            return false;
        }
        WatchProgress that = (WatchProgress) other;
        return Double.compare(this.fraction, that.fraction) == 0
                && Objects.equals(this.device, that.device)
                && Objects.equals(this.lastWatched, that.lastWatched)
                && this.position == that.position;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fraction, device, lastWatched, position);
    }

    @Override
    public String toString() {
        return "WatchProgress(fraction=" + this.fraction + ", device=" + this.device + ", lastWatched=" + this.lastWatched + ", position=" + this.position + ")";
    }
}
