package app.widgets;

/**
 * The screen's focus as the focus-restoring coroutines see it: the key that holds focus, and a move to a key.
 * app.animation.FocusEngine is the one implementation.
 */
public interface FocusState {
    /** The focused key, or null. */
    String currentKey();

    /** Moves focus to key (kept pending while no node of that key is placed); true when it moved now. */
    boolean requestFocus(String key);
}
