package app.guide;

/** What the home hero shows: a live channel or a catalog entry. */
public sealed interface ContentRef permits ChannelRef, ContentSelection {
}
