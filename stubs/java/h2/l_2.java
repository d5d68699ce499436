// Stand-in for an R8 merged holder (h2.l_2): its kotlin-stdlib members (ResultKt, RangesKt, CollectionsKt, MapsKt, ArraysKt, LazyKt, CharsKt) and its Compose members (ComposedModifierKt, TextUnitKt, ZIndexModifierKt, IntSizeKt).
package h2;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

public class l_2 {
    protected l_2() {
    }

    /** CollectionsKt.getLastIndex(List). */
    public static int C(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** LazyKt.lazy(initializer), as the q7.j_2 stand-in for kotlin.Lazy. */
    public static q7.j_2 L(Function0 initializer) {
        return new q7.j_2(LazyKt.lazy(initializer));
    }

    /** CollectionsKt.listOf(element). */
    public static List M(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(elements). */
    public static List N(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOfNotNull(elements), i.e. ArraysKt.filterNotNullTo into a new ArrayList. */
    public static ArrayList O(Object[] elements) {
        return ArraysKt.filterNotNullTo(elements, new ArrayList());
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void b0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** ResultKt.throwOnFailure. */
    public static void c0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** CharsKt.checkRadix. */
    public static int e(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** MapsKt.mapCapacity. */
    public static int g(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** RangesKt.until(from, to), as the j8.d_2 stand-in for IntRange. */
    public static j8.d_2 g0(int from, int to) {
        return new j8.d_2(RangesKt.until(from, to));
    }

    /** RangesKt.coerceIn(double). */
    public static double h(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** RangesKt.coerceIn(float). */
    public static float i(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** RangesKt.coerceIn(int). */
    public static int j(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** ResultKt.createFailure: the boxed kotlin.Result.Failure value of the exception. */
    public static Object o(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** TextUnitKt: Double.em. */
    public static long A(double value) {
        return TextUnitKt.getEm(value);
    }

    /** ComposedModifierKt.materializeModifier(composer, modifier). */
    public static m0.k_2 Q(Modifier modifier, Composer composer) {
        return m0.k_2.of(ComposedModifierKt.materializeModifier(composer, m0.k_2.unwrap(modifier)));
    }

    /** TextUnitKt.pack(unitType, value): a TextUnit of the type (0x1_0000_0000 Sp, 0x2_0000_0000 Em). */
    public static long U(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** CollectionsKt.arrayListOf(first, second), as the text savers build their saved lists. */
    public static ArrayList b(Object first, Object second) {
        return CollectionsKt.arrayListOf(first, second);
    }

    /** IntSizeKt: IntSize.toSize(). */
    public static long e0(long intSize) {
        return (Long) t0.Mangled.call(t0.Mangled.method(IntSizeKt.class, "toSize-ozmzZPI", long.class), null, intSize);
    }

    /** ZIndexModifierKt: Modifier.zIndex(zIndex). */
    public static m0.k_2 k0(Modifier modifier, float zIndex) {
        return m0.k_2.of(ZIndexModifierKt.zIndex(m0.k_2.unwrap(modifier), zIndex));
    }
}
