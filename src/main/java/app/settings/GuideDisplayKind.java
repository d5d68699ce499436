package app.settings;

/** Where a device other than a TV shows a channel's recordings: their own screen or the player's overlay. */
public enum GuideDisplayKind {
    Screen,
    Overlay,
}
