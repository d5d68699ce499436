// Stand-in for kotlin.collections.CollectionsKt (the ___CollectionsKt part) under its R8 name.
package r7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {

    private n_2() {
    }

    /** asSequence */
    public static l8.l_2 q0(Iterable iterable) {
        return new l8.l_2(0, iterable);
    }

    /** distinct */
    public static List t0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** drop */
    public static List u0(int n, Iterable iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** dropLast(list, 1) */
    public static List v0(List list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** first */
    public static Object x0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static Object y0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static Object z0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString; mask bits 1, 2, 4 and 32 give separator, prefix, postfix and transform their defaults. */
    public static String B0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // Limit and truncated are always -1 (no cap) and "..." here, so a caller cannot set them,
        // unlike Kotlin's joinToString, which takes both as arguments (mask bits 8 and 16 in its
        // defaults form).
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** last */
    public static Object C0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object D0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** minus(element) */
    public static List F0(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** plus(elements) */
    public static ArrayList H0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /** plus(element) */
    public static ArrayList I0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    /** sorted */
    public static List J0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith */
    public static List K0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static List L0(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    /** toHashSet */
    public static HashSet N0(Iterable iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    /** toList */
    public static List O0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static ArrayList P0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** toSet */
    public static Set R0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
