package app.launch;

import java.util.List;

/** A titled group of ChoiceItems in a side menu; the title may be null. */
public class ChoiceGroup {
    public final String title;
    public final List items;

    public ChoiceGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
