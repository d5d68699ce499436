package app.guide;

/**
 * A pending profile change that may be dropped from the queue (playback position, history and
 * resume updates): a newer one replaces it, so it need not be sent.
 */
public interface DroppableItem {
}
