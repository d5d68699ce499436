package app.ui;

/** An item a screen reader announces by its label (SwitchLambda kind 3 sets it as the content description). */
public class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
