package app.compose;

/** The layout-node helpers (app.widgets.LayoutSupport) under the name the channel list calls them by. */
public class ComposeGroups extends app.widgets.LayoutSupport {
    /** Closes three groups in order (LayoutSupport.endNodes). */
    public static void endGroups(w.f0_2 composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }
}
