/*
 * A catalog route keyed on one CatalogType, which is passed to TypedRoute and kept here; its name,
 * equality, hash and text all derive from that value.
 */
package app.playback;

/**
 * Movies, series or My List grid. Routes are equal when their types are equal.
 */
public final class CatalogRoute extends TypedRoute {

    public final CatalogType type;

    public CatalogRoute(CatalogType type) {
        super(type);
        this.type = type;
    }

    public final CatalogType getType() {
        return this.type;
    }

    @Override
    public String name() {
        return "catalog";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Identity comparison is enough because each CatalogType constant is a single instance.
        return obj instanceof CatalogRoute && this.type == ((CatalogRoute) obj).type;
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return "Catalog(type=" + this.type + ")";
    }
}
