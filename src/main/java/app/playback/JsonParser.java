package app.playback;

/**
 * An overlay the session shows above the current screen: a message, a PIN prompt, the channel
 * options. At most one is shown at a time.
 */
public interface JsonParser {
}
