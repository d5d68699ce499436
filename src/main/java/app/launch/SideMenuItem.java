package app.launch;

/** A ChoiceItem, as the player's side menus name it. */
public final class SideMenuItem extends ChoiceItem {
    public SideMenuItem(String key, String label, boolean selected, String note) {
        super(key, label, selected, note);
    }
}
