// Stand-in for the R8 lambda class of PointerInteropFilter's onTouchEvent (MotionEvent -> Boolean): hands each event on to the real callback.
package g1;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function1;

public final class v_2 implements d8.c_2 {
    public final Function1<? super MotionEvent, Boolean> onTouchEvent;

    public v_2(Function1<? super MotionEvent, Boolean> onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }

    @Override
    public Object a(Object motionEvent) {
        return onTouchEvent.invoke((MotionEvent) motionEvent);
    }
}
