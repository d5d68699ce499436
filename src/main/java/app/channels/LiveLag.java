/*
 * Immutable record of a live-stream offset in minutes: a base value, a wall-clock correction and a
 * pending flag. ZERO is a shared instance with no offset and nothing pending.
 */
package app.channels;

/** desvio do ao-vivo */
public final class LiveLag {
    public static final LiveLag ZERO = new LiveLag(0.0d, 0.0d, false);
    public final double baseMin;
    public final double wallFixMin;
    public final boolean pending;

    public LiveLag(double d, double d2, boolean z) {
        this.baseMin = d;
        this.wallFixMin = d2;
        this.pending = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveLag)) {
            return false;
        }
        LiveLag liveLag = (LiveLag) obj;
        // Double.compare makes NaN equal to NaN but 0.0 unequal to -0.0, which keeps equals in
        // step with Double.hashCode.
        if (Double.compare(this.baseMin, liveLag.baseMin) != 0 || Double.compare(this.wallFixMin, liveLag.wallFixMin) != 0 || this.pending != liveLag.pending) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((Double.hashCode(this.baseMin) * 31) + Double.hashCode(this.wallFixMin)) * 31) + (this.pending ? 1231 : 1237);
    }

    public String toString() {
        return "LiveLag(baseMin=" + this.baseMin + ", wallFixMin=" + this.wallFixMin + ", pending=" + this.pending + ")";
    }
}
