package app.guide;

/** How the catalog's channels are shown: with their logos, or by number and name only. */
public final class DisplayOptions {
    public final boolean showLogos;

    public DisplayOptions(boolean showLogos) {
        this.showLogos = showLogos;
    }
}
