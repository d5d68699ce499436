// Stand-in for an R8 merged lambda class of package g1 (kind selects the body): kind 0 is PointerInteropFilter's
// { motionEvent -> onTouchEvent(motionEvent) } (target a u_2), kind 11 a draw block handing its DrawScope to the captured drawer.
package g1;

public final class t_2 implements d8.c_2 {
    public final int kind;
    public final Object target;

    public t_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a(Object scope) {
        switch (kind) {
            case 0:
                ((u_2) target).e().a(scope);
                return kotlin.Unit.INSTANCE;
            case 11:
                // onDrawBehind { drawer(this) }: the drawer gets the draw scope (a v0.d_2).
                return ((kotlin.jvm.functions.Function1) target).invoke(scope);
            default:
                throw new IllegalArgumentException("No lambda body of kind " + kind + " is known");
        }
    }
}
