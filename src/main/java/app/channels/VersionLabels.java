package app.channels;

import app.sync2.VodVersion;

/** How a title's versions are named in the player's menus and toasts. */
public abstract class VersionLabels {
    /** The quality of a version: "1080p", or "2160p HDR10" when the version has a dynamic range. */
    public static String qualityLabel(VodVersion version) {
        String range = version.dynamicRange;
        return range == null || range.isEmpty() ? version.resolution : version.resolution + " " + range;
    }
}
