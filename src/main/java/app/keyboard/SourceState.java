package app.keyboard;

/** The layout-node helpers (app.widgets.LayoutSupport) under the name the keyboard package's cards call them by. */
public class SourceState extends app.widgets.LayoutSupport {
}
