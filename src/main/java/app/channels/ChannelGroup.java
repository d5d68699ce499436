package app.channels;

/** A scrub event handed to ScrubController.onEvent: {@link Choosing} or {@link Jump}. */
public interface ChannelGroup {
}
