package app.keyboard;

/** The layout-node helpers (app.widgets.LayoutSupport) under the name the lazy item rows call them by. */
public class ComposeGroups extends app.widgets.LayoutSupport {
    /** Closes three groups in order (LayoutSupport.endNodes). */
    public static void end(w.f0_2 composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }
}
