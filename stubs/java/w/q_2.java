// Stand-in for the Compose runtime's top-level functions (Updater, SnapshotState, Effects, CompositionLocal) under R8's merged name.
package w;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class q_2 {
    private q_2() {
    }

    /** updateChangedFlags */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set (the real one is an inline-class member javac cannot name; this is its body). */
    @SuppressWarnings("unchecked")
    public static void C(Function2 block, Object value, f0_2 composer) {
        if (composer.S || !Objects.equals(composer.M(), value)) {
            composer.j0(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile (body of the inline-class member). */
    public static void y(f0_2 composer, Function1 block) {
        Function2<Object, Unit, Unit> apply = (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        };
        composer.apply(Unit.INSTANCE, apply);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    @SuppressWarnings("unchecked")
    public static a1_2 v(Object value) {
        return new a1_2(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** derivedStateOf */
    public static x_2 o(Function0 calculation) {
        return new x_2(SnapshotStateKt.derivedStateOf(calculation));
    }

    /** derivedStateOf(policy, calculation) */
    @SuppressWarnings("unchecked")
    public static x_2 p(Function0 calculation, s0_2 policy) {
        return new x_2(SnapshotStateKt.derivedStateOf(policy.a, calculation));
    }

    /** rememberUpdatedState: remember { mutableStateOf(value) }.apply { this.value = value } (its body, typed as R8's state). */
    @SuppressWarnings("unchecked")
    public static a1_2 A(Object value, f0_2 composer) {
        Object state = composer.M();
        if (state == j_2.a) {
            state = v(value);
            composer.j0(state);
        }
        ((a1_2) state).setValue(value);
        return (a1_2) state;
    }

    /** LaunchedEffect(key1) */
    public static void e(Function2 block, Object key1, f0_2 composer) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2) */
    public static void f(Object key1, Object key2, Function2 block, f0_2 composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(vararg keys) */
    public static void h(Object[] keys, Function2 block, f0_2 composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** SideEffect */
    public static void i(Function0 effect, f0_2 composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(ProvidedValue value, Function2 content, f0_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalProvider(values, content) */
    public static void b(ProvidedValue[] values, Function2 content, f0_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** The coroutine scope that rememberCoroutineScope remembers. */
    public static CoroutineScope m(f0_2 composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** invalidApplier: throws. */
    public static void t() {
        ComposablesKt.invalidApplier();
    }

    /** consume */
    public static Object x(f0_2 composer, o2_2 local) {
        return composer.j(local);
    }

    /** read(map, local): the local's value in a composition-local map. */
    @SuppressWarnings("unchecked")
    public static Object x(g0.k_2 map, o2_2 local) {
        return map.get((androidx.compose.runtime.CompositionLocal<Object>) local.a);
    }
}
