package app.playback;

/**
 * A toggle held in state (getValue) that also carries the profiles screen's edit mode: editMode is true while
 * profile tiles open the profile's form instead of selecting it.
 */
public abstract class ToggleState {
    public final w.j1_2 editMode = w.q_2.v(Boolean.FALSE);

    public abstract Object getValue();
}
