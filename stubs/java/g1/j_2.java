// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass under its R8 name: the same three passes, convertible to and from the real enum.
package g1;

import androidx.compose.ui.input.pointer.PointerEventPass;

public enum j_2 {
    Initial,
    Main,
    Final;

    /** The real pass. */
    public PointerEventPass real() {
        return PointerEventPass.valueOf(name());
    }

    public static j_2 of(PointerEventPass pass) {
        return valueOf(pass.name());
    }
}
