// Stand-in for kotlin.collections.CollectionsKt under an invented name (joinToString, toList, first, getOrNull, lastOrNull, collectionSizeOrDefault, plus, addAll, removeAll).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class Collections2 {

    /** joinToString with R8's default mask: bits 1, 2, 4 and 32 give separator, prefix, postfix and transform their defaults. */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return r7.n_2.B0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static List copyToList(Iterable iterable) {
        return r7.n_2.O0(iterable);
    }

    public static Object first(List list) {
        return r7.n_2.x0(list);
    }

    public static Object getOrNull(int index, List list) {
        return r7.n_2.z0(index, list);
    }

    /** getOrNull(index) under the name the recording screens call it by. */
    public static Object lookup(int index, List list) {
        return r7.n_2.z0(index, list);
    }

    public static Object lastOrNull(List list) {
        return r7.n_2.D0(list);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** plus(elements) */
    public static ArrayList concat(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean addEach(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean removeMatching(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
