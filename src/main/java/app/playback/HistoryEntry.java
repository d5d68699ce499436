package app.playback;

/**
 * A profile edit the settings record (vm.recordHistory): the ActionLambda it is, under the name the
 * settings use; kind 0 applies a (Prefs) -> Prefs edit to the profile's data.
 */
public final class HistoryEntry extends ActionLambda {
    public HistoryEntry(int kind, Object captured) {
        super(kind, captured);
    }
}
