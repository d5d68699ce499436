package app.guide.ui;

import java.util.List;

/**
 * The error panel's content: an icon name, a title, the message, the actions (q7.k_2 triples of
 * action id, label and whether it is the primary one), an optional contact line and an optional
 * error code.
 */
public final class ErrorInfo {
    public final String icon;
    public final String title;
    public final String message;
    public final List actions;
    public final String contact;
    public final String code;

    public ErrorInfo(String icon, String title, String message, List actions, String contact, String code) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.actions = actions;
        this.contact = contact;
        this.code = code;
    }

    /** Bit 4 of mask leaves out the contact line, bit 5 the code (Kotlin's default arguments). */
    public ErrorInfo(String icon, String title, String message, List actions, String contact, int mask) {
        this(icon, title, message, actions, (mask & 16) != 0 ? null : contact, null);
    }
}
