package app.settings;

/**
 * What choosing a channel does on a device other than a TV: open the channel's own screen, or
 * start it in the player with the channel list.
 */
public enum SourceKind {
    Screen,
    Player,
}
