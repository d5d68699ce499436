package app.nav;

/**
 * Locals the loading placeholders read: reducedMotion, true where the pulsing skeleton should stand
 * still. Static, with false as its default; a screen that wants still placeholders provides true.
 */
public final class LoadingLocals {
    public static final w.o2_2 reducedMotion = new w.t_2(() -> Boolean.FALSE);

    private LoadingLocals() {
    }
}
