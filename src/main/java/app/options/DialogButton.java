package app.options;

import kotlin.jvm.internal.Intrinsics;

/**
 * One button of a message dialog; id is what the dialog's handler receives. The first argument
 * carries the style bits the callers pass: 8 marks the focused (primary) button, 4 a destructive
 * one, 12 a plain one.
 */
public final class DialogButton {
    public static final String PRIMARY = "primary";
    public static final String DANGER = "danger";
    public static final String PLAIN = "plain";

    public final String id;
    public final String label;
    public final String style;

    public DialogButton(int flags, String id, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.style = (flags & 4) == 0 ? PRIMARY : (flags & 8) == 0 ? DANGER : PLAIN;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getStyle() {
        return this.style;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogButton)) {
            return false;
        }
        DialogButton other = (DialogButton) obj;
        return this.id.equals(other.id) && this.label.equals(other.label) && this.style.equals(other.style);
    }

    public int hashCode() {
        return (this.id.hashCode() * 31 + this.label.hashCode()) * 31 + this.style.hashCode();
    }

    public String toString() {
        return "DialogButton(id=" + this.id + ", label=" + this.label + ", style=" + this.style + ")";
    }
}
