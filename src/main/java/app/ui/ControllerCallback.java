package app.ui;

/**
 * A player panel's button on the controller, chosen by kind: 5 retries the stream now (retry
 * panel), 2 leaves the program band (its back action) by hiding the overlay.
 */
public final class ControllerCallback implements d8.a_2 {
    public final ControllerRef controller;
    public final int kind;

    public ControllerCallback(ControllerRef controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (this.kind == 5) {
            this.controller.retry();
        } else {
            this.controller.hideOverlay();
        }
        return q7.m_2.a;
    }
}
