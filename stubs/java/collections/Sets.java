// Stand-in for kotlin.collections.SetsKt under an invented name.
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public class Sets {

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
