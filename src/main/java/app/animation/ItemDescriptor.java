/*
 * Holds an item's id, kind, visibility and selection flags, two ItemViews, an ItemAction and a
 * label as final fields; only id is passed to Intrinsics.e.
 */
package app.animation;

import app.ui.ItemAction;
import app.ui.ItemView;
import app.media.util.Intrinsics;

public final class ItemDescriptor {
    public final ItemAction child;
    public final boolean isSelected;
    public final boolean isVisible;
    public final String label;
    public final String id;
    public final OverlayKind owner;
    public final ItemView primary;
    public final ItemView secondary;

    /**
     * The parameter order puts visible before selected, which differs from the field declaration
     * order, so callers must follow the parameter order.
     */
    public ItemDescriptor(String id, OverlayKind owner, boolean visible, boolean selected, ItemView primary, ItemView secondary, ItemAction child, String label) {
        Intrinsics.e(id, "id");
        this.id = id;
        this.owner = owner;
        this.isVisible = visible;
        this.isSelected = selected;
        this.primary = primary;
        this.secondary = secondary;
        this.child = child;
        this.label = label;
    }
}
