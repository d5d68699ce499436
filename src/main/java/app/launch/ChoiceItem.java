package app.launch;

/** One row of a side menu of choices: its key, its text, whether it is the current one, and a note under it (or null). */
public class ChoiceItem {
    public final String key;
    public final String label;
    public final boolean selected;
    public final String note;

    public ChoiceItem(String key, String label, boolean selected, String note) {
        this.key = key;
        this.label = label;
        this.selected = selected;
        this.note = note;
    }
}
