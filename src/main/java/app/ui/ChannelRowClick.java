package app.ui;

/**
 * The click handler of a channel row (AssetPair's first half): run when the row is clicked.
 */
public interface ChannelRowClick extends kotlin.jvm.functions.Function0<kotlin.Unit> {
}
