// Stand-in for the text savers R8 merged into one holder (androidx.compose.ui.text.SaversKt): the savers of
// EmojiSupportMatch (b_3) and of TextMotion.Linearity (e), each saving the value's int.
package w1;

import androidx.compose.runtime.saveable.SaverScope;

public final class a0_2 {
    /** EmojiSupportMatch.Saver: saves the int, restores an h_2. */
    public static final a2.d_2 b_3 = new a2.d_2() {
        @Override
        public Object save(SaverScope scope, Object value) {
            return ((h_2) value).a;
        }

        @Override
        public Object restore(Object value) {
            return new h_2((Integer) value);
        }
    };

    /** TextMotion.Linearity.Saver: saves the int, restores a g2.s_2. */
    public static final a2.d_2 e = new a2.d_2() {
        @Override
        public Object save(SaverScope scope, Object value) {
            return ((g2.s_2) value).a;
        }

        @Override
        public Object restore(Object value) {
            return new g2.s_2((Integer) value);
        }
    };

    private a0_2() {
    }
}
