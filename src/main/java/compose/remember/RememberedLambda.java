/*
 * Serves the no-argument, one-argument and two-argument composable shapes over one untyped block:
 * each invoke casts block to the matching FunctionN, so a block called with the wrong arity fails
 * with ClassCastException. A change of the lambda reaches the block only through the changed bits
 * OR-ed into its changed argument. The restart lambda registered at the group's end re-enters the
 * same invoke with the same arguments. scope and scopes are filled only by trackRead.
 */
package compose.remember;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import w.r1_2;

/**
 * A composable lambda kept in a slot by ComposeUtilsKt.rememberKeyed: each call opens a
 * restart group under key, marks the parameters as changed when the lambda itself changed, runs
 * the current block and hands itself to the group's restart scope. The scopes that called it are
 * recorded so that a new block can invalidate them.
 */
public final class RememberedLambda implements Function2<Composer, Integer, Object>,
        Function3<Object, Composer, Integer, Object>, Function4<Object, Object, Composer, Integer, Object> {
    private final int key;
    private final boolean tracked;
    private Object block;
    /**
     * The latest reader whose slot could be reused; null until the first tracked read.
     */
    private r1_2 scope;
    /**
     * Further readers that could not take scope's place; created on the first such reader and null
     * before.
     */
    private List<r1_2> scopes;

    public RememberedLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public int getKey() {
        return key;
    }

    public boolean getTracked() {
        return tracked;
    }

    public Object getBlock() {
        return block;
    }

    public void setBlock(Object block) {
        this.block = block;
    }

    public r1_2 getScope() {
        return scope;
    }

    public void setScope(r1_2 scope) {
        this.scope = scope;
    }

    public List<r1_2> getScopes() {
        return scopes;
    }

    /** Records the restart scope of the group that read this lambda. */
    private void trackRead(Composer composer) {
        // An untracked lambda records and marks nothing.
        if (!tracked) {
            return;
        }
        RecomposeScope current = composer.getRecomposeScope();
        // A scope that is not an r1_2 is neither recorded nor marked used.
        if (!(current instanceof r1_2)) {
            return;
        }
        r1_2 read = (r1_2) current;
        composer.recordUsed(current);
        // A first reader, the same reader again, or one canReuseSlot accepts just replaces scope,
        // so a lambda read from one place never allocates the list.
        if (scope == null || scope == read || ComposeUtilsKt.canReuseSlot(scope, read)) {
            scope = read;
            return;
        }
        if (scopes == null) {
            scopes = new ArrayList<>();
        } else {
            // A list entry that canReuseSlot accepts is overwritten in place, so a reader the list
            // already covers does not make the list longer.
            for (int i = 0; i < scopes.size(); i++) {
                if (ComposeUtilsKt.canReuseSlot(scopes.get(i), read)) {
                    scopes.set(i, read);
                    return;
                }
            }
        }
        scopes.add(read);
    }

    /** The changed bits of parameter slot: "different" when this lambda changed, else "same". */
    private int changedBits(Composer composer, int slot) {
        // slot equals the number of arguments before the composer: 0, 1 or 2 in the three invoke
        // forms.
        return composer.changed(this) ? ComposeUtilsKt.shiftLeft(2, slot) : ComposeUtilsKt.shiftLeft(1, slot);
    }

    private static void restartWith(Composer composer, kotlin.jvm.functions.Function1<Composer, Object> restart) {
        ScopeUpdateScope next = composer.endRestartGroup();
        // A null from endRestartGroup means no restart scope, and then no restart lambda is
        // registered.
        if (next != null) {
            next.updateScope((c, changed) -> {
                restart.invoke(c);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Composer composer, Integer changed) {
        Composer c = composer.startRestartGroup(key);
        trackRead(c);
        int dirty = changed | changedBits(c, 0);
        Object result = ((Function2<Composer, Integer, Object>) block).invoke(c, dirty);
        // The restart passes the caller's original changed, not dirty, with bit 1 set through
        // updateChangedFlags, so a restart recomputes the lambda's own bits.
        restartWith(c, next -> invoke(next, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)));
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Composer composer, Integer changed) {
        Composer c = composer.startRestartGroup(key);
        trackRead(c);
        int dirty = changed | changedBits(c, 1);
        Object result = ((Function3<Object, Composer, Integer, Object>) block).invoke(p1, c, dirty);
        restartWith(c, next -> invoke(p1, next, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)));
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Composer composer, Integer changed) {
        Composer c = composer.startRestartGroup(key);
        trackRead(c);
        int dirty = changed | changedBits(c, 2);
        Object result = ((Function4<Object, Object, Composer, Integer, Object>) block).invoke(p1, p2, c, dirty);
        restartWith(c, next -> invoke(p1, p2, next, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)));
        return result;
    }
}
