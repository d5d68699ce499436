package app.channels;

/**
 * Whether the catalog filter belongs to the screen in front, or was left behind when the app
 * went to the background (its values are then kept to be restored).
 */
public enum FilterMode {
    Foreground,
    Background
}
