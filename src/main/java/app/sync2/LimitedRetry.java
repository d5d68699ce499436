/*
 * Stateless rate-limit state: every LimitedRetry equals every other, hashes to 0 and prints a
 * fixed retry delay of 0.
 */
package app.sync2;

public final class LimitedRetry implements RateLimitState {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LimitedRetry;
    }

    public final int hashCode() {
        long retryAfterMs = 0L;
        return (int) retryAfterMs;
    }

    public final String toString() {
        return "Limited(retryAfterMs=0)";
    }
}
