// Stand-in for androidx.compose.ui.input.pointer.PointerInteropFilter under its R8 name: holds the real filter; c is disallowIntercept, e onTouchEvent.
package g1;

import androidx.compose.ui.input.pointer.PointerInteropFilter;

public final class u_2 {
    public final PointerInteropFilter filter;

    public u_2(PointerInteropFilter filter) {
        this.filter = filter;
    }

    /** disallowIntercept */
    public boolean getC() {
        return filter.getDisallowIntercept$ui_release();
    }

    public void setC(boolean value) {
        filter.setDisallowIntercept$ui_release(value);
    }

    /** onTouchEvent */
    public v_2 e() {
        return new v_2(filter.getOnTouchEvent());
    }
}
