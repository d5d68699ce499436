package app.launch;

import java.util.List;

/** A ChoiceGroup, as the player's side menus name it. */
public final class SideMenuGroup extends ChoiceGroup {
    public SideMenuGroup(String title, List items) {
        super(title, items);
    }
}
