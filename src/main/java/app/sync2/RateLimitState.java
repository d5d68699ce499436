package app.sync2;

/** A rate-limit answer of the platform; LimitedRetry is the one the app builds. */
public interface RateLimitState {
}
