// Stand-in for androidx.compose.runtime.Composer under the readable names the hand-written code uses; w.f0_2 is its one implementation.
package runtime;

import androidx.compose.runtime.CompositionLocal;

/**
 * The composer as the hand-written composables see it: the real Composer interface plus fields
 * inserting and compoundKeyHash (also read as compositeKeyHash), which w.f0_2 keeps current, and
 * readable short forms of the real members.
 */
public abstract class Composer implements androidx.compose.runtime.Composer {
    /** Composer.Empty */
    public static final Object EMPTY = ComposerEmpty.EMPTY;

    /** getInserting */
    public boolean inserting;
    /** getCompoundKeyHash, zero-extended. */
    public long compoundKeyHash;
    /** The same hash under its other readable name. */
    public long compositeKeyHash;

    /** shouldExecute(parametersChanged flag bit, parametersChanged) */
    public abstract boolean shouldExecute(int flags, boolean parametersChanged);

    /** end(isNode): closes the current group or node. */
    public abstract void end(boolean isNode);

    @Override
    public abstract w.RecomposeScopeImpl endRestartGroup();

    @Override
    public abstract CompositionLocalMap getCurrentCompositionLocalMap();

    /** currentCompositionLocalMap */
    public final CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    /** currentCompositionLocalMap under its other readable names. */
    public final CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public final CompositionLocalMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    /** startReplaceGroup */
    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** end */
    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    /** changed(Int) */
    public final boolean changedInt(int value) {
        return changed(value);
    }

    /** changed(Long) */
    public final boolean changedLong(long value) {
        return changed(value);
    }

    /** consume of a local held by its R8 stand-in. */
    public final Object consume(w.o2_2 local) {
        return consume((CompositionLocal<Object>) local.a);
    }
}
