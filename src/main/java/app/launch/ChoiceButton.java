package app.launch;

/** A button of a message dialog: its style flags, the key it answers with, and its text. */
public final class ChoiceButton {
    public final int style;
    public final String key;
    public final String label;

    public ChoiceButton(int style, String key, String label) {
        this.style = style;
        this.key = key;
        this.label = label;
    }
}
