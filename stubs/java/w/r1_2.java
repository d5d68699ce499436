// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its R8 name: d is the restart block, a the owner, c the anchor.
package w;

public class r1_2 extends RecomposeScopeImpl {
    public kotlin.jvm.functions.Function2 d;
    /** owner: the composition that recomposes this scope. */
    public Owner a;
    /** anchor: where the scope's group starts in the slot table. */
    public z.b_2 c;

    /** getValid: owned and anchored in a live group. */
    public final boolean b() {
        return a != null && c != null && c.a.getValid();
    }

    /** Stand-in for androidx.compose.runtime.RecomposeScopeOwner: a() is invalidate(scope, instance). */
    public interface Owner {
        Object a(r1_2 scope, Object instance);
    }
}
