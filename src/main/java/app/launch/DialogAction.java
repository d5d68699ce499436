package app.launch;

/**
 * One action button of a dialog card: id is the value it hands to the dialog's callback (getValue), label its text;
 * primary and danger choose the button's style (else secondary).
 */
public final class DialogAction {
    public final String id;
    public final String label;
    public final boolean primary;
    public final boolean danger;

    public DialogAction(String id, String label, boolean primary, boolean danger) {
        this.id = id;
        this.label = label;
        this.primary = primary;
        this.danger = danger;
    }

    /** The value the dialog's callback receives (CaseTask's last kind). */
    public String getValue() {
        return id;
    }
}
