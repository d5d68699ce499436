// Stand-in for Compose's AndroidIndirectTouchEvent (androidx.compose.ui.input.indirect, newer than Compose 1.7.7)
// under its R8 name: a plain holder of the platform event it wraps; n is its nativeEvent (a MotionEvent).
package b4;

public final class g1_2 {
    /** nativeEvent */
    public final Object n;

    public g1_2(Object n) {
        this.n = n;
    }
}
