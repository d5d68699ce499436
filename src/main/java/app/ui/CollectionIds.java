package app.ui;

/**
 * The genre chosen in the genre overlay (LambdaHandler kind 0 passes the id without its "gen:"
 * prefix): invoke makes it the selected one.
 */
public final class CollectionIds {
    public final w.a1_2 selected;

    public CollectionIds(w.a1_2 selected) {
        this.selected = selected;
    }

    public final void invoke(String id) {
        this.selected.setValue(id);
    }
}
