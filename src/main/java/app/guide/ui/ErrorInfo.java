package app.guide.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

/**
 * The error panel's content: an icon name, a title, the message, the actions (triples of action
 * id, label and whether it is the primary one; the decompiled callers hand them in as q7.k_2, the
 * R8 name of kotlin.Triple, and they are kept as kotlin.Triple), an optional contact line and an
 * optional error code.
 */
public final class ErrorInfo {
    public final String icon;
    public final String title;
    public final String message;
    public final List<Triple<String, String, Boolean>> actions;
    public final String contact;
    public final String code;

    public ErrorInfo(String icon, String title, String message, List actions, String contact, String code) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.actions = triples(actions);
        this.contact = contact;
        this.code = code;
    }

    /** The actions as kotlin.Triple, q7.k_2 ones turned into the real class they stand for. */
    @SuppressWarnings("unchecked")
    static List<Triple<String, String, Boolean>> triples(List actions) {
        List<Triple<String, String, Boolean>> result = new ArrayList<>(actions.size());
        for (Object action : actions) {
            if (action instanceof q7.k_2) {
                q7.k_2 triple = (q7.k_2) action;
                result.add(new Triple<>((String) triple.k, (String) triple.l, (Boolean) triple.m));
            } else {
                result.add((Triple<String, String, Boolean>) action);
            }
        }
        return result;
    }

    /** Bit 4 of mask leaves out the contact line, bit 5 the code (Kotlin's default arguments). */
    public ErrorInfo(String icon, String title, String message, List actions, String contact, int mask) {
        this(icon, title, message, actions, (mask & 16) != 0 ? null : contact, null);
    }
}
