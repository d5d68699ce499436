// Stand-in for an R8 merged lambda class of package g1 (kind selects the body): kind 0 is PointerInteropFilter's dispatch block
// (MotionEvent -> Unit) that sets the dispatch state from onTouchEvent's answer to ACTION_DOWN.
package g1;

import android.view.MotionEvent;

public final class s_2 implements d8.c_2 {
    public final int kind;
    /** The pointer filter object; its public field "second" holds the r_2 dispatch state. */
    public final Object owner;
    public final Object target;

    public s_2(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object a(Object p1) {
        switch (kind) {
            case 0: {
                MotionEvent motionEvent = (MotionEvent) p1;
                v_2 onTouchEvent = ((u_2) target).e();
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // The answer to ACTION_DOWN decides whether the view gets the rest of the gesture.
                    boolean handled = (Boolean) onTouchEvent.a(motionEvent);
                    setState(handled ? r_2.Dispatching : r_2.NotDispatching);
                } else {
                    onTouchEvent.a(motionEvent);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No lambda body of kind " + kind + " is known");
        }
    }

    private void setState(r_2 state) {
        try {
            owner.getClass().getField("second").set(owner, state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
