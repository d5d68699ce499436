// Stand-in for the Compose runtime's top-level functions (Updater, SnapshotState, Effects, RecomposeScopeImpl) under readable names.
package runtime;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class Composables {
    private Composables() {
    }

    /** Updater.set: applies block to the current node when value is new or the node is being inserted. */
    public static void set(Function2 block, Object value, Composer composer) {
        w.q_2.C(block, value, (w.f0_2) composer);
    }

    /** Updater.set under its other readable name. */
    public static void update(Function2 block, Object value, Composer composer) {
        set(block, value, composer);
    }

    /** Updater.reconcile: runs block on the current node on every pass. */
    public static void applyKeyHash(Composer composer, Function1 block) {
        w.q_2.y((w.f0_2) composer, block);
    }

    /** Updater.reconcile under its other readable names. */
    public static void applyUpdate(Composer composer, Function1 block) {
        applyKeyHash(composer, block);
    }

    public static void runUpdate(Composer composer, Function1 block) {
        applyKeyHash(composer, block);
    }

    public static void applyModifier(Composer composer, Function1 block) {
        applyKeyHash(composer, block);
    }

    public static void reconcileKeyHash(Composer composer, Function1 block) {
        applyKeyHash(composer, block);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static w.a1_2 mutableStateOf(Object value) {
        return w.q_2.v(value);
    }

    /** derivedStateOf */
    public static State derivedStateOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** LaunchedEffect(key1) */
    public static void LaunchedEffect(Function2 block, Object key1, Composer composer) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** SideEffect */
    public static void SideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** The coroutine scope that rememberCoroutineScope remembers. */
    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** The coroutine scope that rememberCoroutineScope remembers, under its other readable name. */
    public static CoroutineScope createScope(Composer composer) {
        return rememberScope(composer);
    }

    /** DisposableEffect(key1) */
    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, (Function1<? super DisposableEffectScope, ? extends DisposableEffectResult>) effect, composer, 0);
    }
}
