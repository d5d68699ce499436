package app.update;

/** Formatting of version labels for the update screens. */
public final class HttpFetch {
    /** The companion object R8 left as a static field. */
    public static final app.media.util.Formatter formatter = new app.media.util.Formatter();

    private HttpFetch() {
    }

    /** "1.4 (14)"; the bare code when there is no version name. */
    public static String formatVersion(long code, String versionName) {
        if (versionName == null || versionName.isEmpty()) {
            return String.valueOf(code);
        }
        return versionName + " (" + code + ")";
    }
}
