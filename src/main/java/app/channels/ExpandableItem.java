/*
 * Mutable tree node for a list entry: an id and a label fixed at construction, a list of child
 * items, and flags for visibility, enabled state and expansion.
 */
package app.channels;

import java.util.ArrayList;

public final class ExpandableItem {
    public final String id;
    public final String label;
    public String detail;
    public boolean visible;
    public boolean enabled;
    public final ArrayList children;
    public boolean expanded;

    public ExpandableItem(String id, String label) {
        this.id = id;
        this.label = label;
        this.children = new ArrayList();
        // New items start enabled, but visible and expanded keep the Java default of false.
        this.enabled = true;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the live list, so changes made by callers alter this item's children.
     */
    public final ArrayList getChildren() {
        return this.children;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void hide() {
        this.visible = false;
    }

    public final void expand() {
        this.expanded = true;
    }
}
