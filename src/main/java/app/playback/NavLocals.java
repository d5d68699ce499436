package app.playback;

/** The composition locals of the navigation host: currentEntry is the NavEntry of the screen being composed. */
public abstract class NavLocals {
    public static final w.o2_2 currentEntry = new w.o2_2(() -> {
        throw new IllegalStateException("No navigation entry provided");
    });
}
