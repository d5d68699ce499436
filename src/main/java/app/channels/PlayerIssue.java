/*
 * Six issue kinds. EnumSwitchMaps fills the slots for ordinal 0 (Status) and ordinal 5 (Format).
 */
package app.channels;

public enum PlayerIssue {
    Status,
    Video,
    Signal,
    Stall,
    Timeout,
    Format;
}
