package app.catalog;

import java.util.Objects;

/**
 * A group chip of a catalog tab: its id, the name shown (and saved as the tab's choice), whether it
 * sits behind the adult lock, and the genre it filters the titles by (null for "Todos").
 */
public final class CatalogGroup {
    public final String id;
    public final String name;
    public final boolean locked;
    public final String filter;

    public CatalogGroup(String id, String name, boolean locked, String filter) {
        this.id = id;
        this.name = name;
        this.locked = locked;
        this.filter = filter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogGroup)) {
            return false;
        }
        CatalogGroup that = (CatalogGroup) other;
        return id.equals(that.id) && name.equals(that.name) && locked == that.locked && Objects.equals(filter, that.filter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, locked, filter);
    }

    @Override
    public String toString() {
        return "CatalogGroup(id=" + id + ", name=" + name + ", locked=" + locked + ", filter=" + filter + ")";
    }
}
