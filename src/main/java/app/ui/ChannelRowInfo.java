package app.ui;

/**
 * The scroll offset of a channel row in pixels (AssetPair's second half), read each time the row is measured or
 * its layer drawn.
 */
public interface ChannelRowInfo extends kotlin.jvm.functions.Function0<Object> {
}
