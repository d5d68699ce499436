package app.playback;

import kotlin.jvm.internal.Intrinsics;

/**
 * A route shown for one kind of catalog; the screen tracker labels it by the kind's name.
 */
public abstract class TypedRoute implements Route {

    public final CatalogType kind;

    public TypedRoute(CatalogType kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
    }
}
