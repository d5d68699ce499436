package app.guide;

/** An item a provider's listing yields; with its StreamSource it becomes one entry of a channel list. */
public interface StreamItem {
}
