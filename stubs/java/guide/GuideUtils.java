// Stand-in for kotlin.collections.CollectionsKt.listOfNotNull under an invented name.
package guide;

import java.util.List;

public final class GuideUtils {
    private GuideUtils() {
    }

    public static List nonNullList(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }
}
