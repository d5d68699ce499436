package app.guide;

/** How much mobile data video may use: the video-quality setting read as a data mode. */
public enum DataMode {
    Auto,
    High,
    Medium,
    Saver;

    /** The mode of a quality option label ("Automática", "Alta · 1080p", "Média · 720p", "Economia · 480p"). */
    public static DataMode of(String quality) {
        if (quality == null) {
            return Auto;
        }
        if (quality.startsWith("Economia")) {
            return Saver;
        }
        if (quality.startsWith("M\u00e9dia")) {
            return Medium;
        }
        if (quality.startsWith("Alta")) {
            return High;
        }
        return Auto;
    }
}
