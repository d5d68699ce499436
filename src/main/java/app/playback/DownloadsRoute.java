/*
 * Parameterless navigation route named "downloads". Any two instances are equal, which keeps the
 * constant hash code consistent with equals.
 */
package app.playback;

public final class DownloadsRoute implements Route {

    public static final DownloadsRoute INSTANCE = new DownloadsRoute();

    public DownloadsRoute() {
        super();
    }

    @Override
    public String name() {
        return "downloads";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof DownloadsRoute;
    }

    public int hashCode() {
        return 155103671;
    }

    public String toString() {
        return "Downloads";
    }
}
