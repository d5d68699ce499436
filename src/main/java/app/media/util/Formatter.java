package app.media.util;

/**
 * The companion of app.update.HttpFetch (R8 keeps it as the static field HttpFetch.formatter that InstalledApp
 * touches); the version labels themselves come from HttpFetch.formatVersion.
 */
public final class Formatter {
}
