package app.channels;

/** How the channel to show is chosen; Auto lets the app pick it. */
public enum ChannelMode {
    Auto
}
