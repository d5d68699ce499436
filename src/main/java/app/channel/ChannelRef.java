package app.channel;

/**
 * A channel that a PlayerHolder records reads under. Channels are told apart by identity: two
 * references are equal only when they are the same object.
 */
public class ChannelRef {
}
