/*
 * Immutable value holding a group name, a focus key and an enabled flag, all set once by the
 * constructor.
 */
package app.ui;

public final class FocusGroupKey {
    public final boolean enabled;
    public final String focus;
    public final String group;

    public FocusGroupKey(String group, String focus, boolean enabled) {
        this.group = group;
        this.focus = focus;
        this.enabled = enabled;
    }
}
