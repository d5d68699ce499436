package app.playback;

/**
 * The outcome of a provider activation: Failed (FailedResult, with its message), Reset (the
 * directory was restarted) or Ready (the session started).
 */
public interface ReadRequest {
}
