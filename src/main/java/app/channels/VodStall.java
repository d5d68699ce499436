/*
 * An immutable stall record holding an attempt count and an error flag; both are compared and
 * hashed.
 */
package app.channels;

public final class VodStall {
    public final boolean error;
    public final int attempt;

    /**
     * The constructor takes attempt first, the reverse of the field order.
     */
    public VodStall(int attempt, boolean error) {
        this.error = error;
        this.attempt = attempt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VodStall)) return false;
        VodStall other = (VodStall) o;
        if (this.error != other.error) return false;

        return this.attempt == other.attempt;
    }

    @Override
    public int hashCode() {
        // With error false and attempt 2, the hash is 1237 * 31 + 2 = 38349.
        return (this.error ? 1231 : 1237) * 31 + this.attempt;
    }

    @Override
    public String toString() {
        return "VodStall(error=" + this.error + ", attempt=" + this.attempt + ")";
    }
}
