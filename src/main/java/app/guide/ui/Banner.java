package app.guide.ui;

import java.util.List;

/**
 * A card that takes over the player screen (end of a title, a playback problem): icon, title,
 * message and its actions (q7.k_2 triples of action id, label and whether it is the primary one).
 */
public final class Banner {
    public final String icon;
    public final String title;
    public final String message;
    public final List actions;

    public Banner(String icon, String title, String message, List actions) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.actions = actions;
    }
}
