package app.state;

/** The view model of the sync; DELEGATE is the reference holder of its delegated store property. */
public final class SyncViewModel {
    public static final e8.s_2 DELEGATE = new e8.s_2();
}
