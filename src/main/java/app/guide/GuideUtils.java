package app.guide;

import app.core.LazyValue;
import app.ranges.IndexRange;
import java.util.Collection;
import java.util.List;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** The small library calls the media code makes through the guide's helpers: index ranges, one-item lists, lazy values. */
public class GuideUtils extends app.util.GuideUtils {
    protected GuideUtils() {
    }

    /** collection.indices: 0..size-1. */
    public static IndexRange indicesOf(Collection collection) {
        return new IndexRange(CollectionsKt.getIndices(collection));
    }

    /** listOf(element). */
    public static List single(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** lazy(initializer): computed on the first getValue and then reused. */
    public static LazyValue memoize(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
