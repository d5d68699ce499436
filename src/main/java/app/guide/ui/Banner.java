package app.guide.ui;

import java.util.List;

import kotlin.Triple;

/**
 * A card that takes over the player screen (end of a title, a playback problem): icon, title,
 * message and its actions (triples of action id, label and whether it is the primary one; q7.k_2
 * ones are kept as the kotlin.Triple they stand for).
 */
public final class Banner {
    public final String icon;
    public final String title;
    public final String message;
    public final List<Triple<String, String, Boolean>> actions;

    public Banner(String icon, String title, String message, List actions) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.actions = ErrorInfo.triples(actions);
    }
}
