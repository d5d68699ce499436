package app.widgets;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The list helper the card widgets build their gradient stops with. */
public final class ListUtils {
    private ListUtils() {
    }

    /** kotlin.collections.listOf(items): a read-only list of items. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }
}
