// Stand-in for androidx.compose.ui.input.pointer.InternalPointerEvent under its R8 name: holds the real event; k is suppressMovementConsumption.
package g1;

import androidx.compose.ui.input.pointer.InternalPointerEvent;

public final class d_2 {
    public final InternalPointerEvent event;

    public d_2(InternalPointerEvent event) {
        this.event = event;
    }

    /** suppressMovementConsumption */
    public boolean getK() {
        return event.getSuppressMovementConsumption();
    }

    public void setK(boolean value) {
        event.setSuppressMovementConsumption(value);
    }
}
