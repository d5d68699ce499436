/*
 * A single shared LoadStatus value, reached through INSTANCE because the constructor is private.
 */
package app.playback;

/** The loaded page state. */
public final class ProgramModeGuide implements LoadStatus {
    public static final ProgramModeGuide INSTANCE = new ProgramModeGuide();

    private ProgramModeGuide() {
    }

    public String toString() {
        return "Loaded";
    }
}
