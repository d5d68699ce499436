// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under its R8 name: holds the real change (a final class); j isConsumed, a consume.
package g1;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class n_2 {
    public final PointerInputChange change;

    public n_2(PointerInputChange change) {
        this.change = change;
    }

    /** isConsumed */
    public boolean j() {
        return change.isConsumed();
    }

    /** consume() */
    public void a() {
        change.consume();
    }
}
