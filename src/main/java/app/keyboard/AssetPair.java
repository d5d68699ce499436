/*
 * Immutable holder that pairs a ChannelRowClick with a ChannelRowInfo, stored unchanged as primary
 * and secondary.
 */
package app.keyboard;

import app.ui.ChannelRowClick;
import app.ui.ChannelRowInfo;

public final class AssetPair {
    public final ChannelRowClick primary;
    public final ChannelRowInfo secondary;

    public AssetPair(ChannelRowClick channelRowClick, ChannelRowInfo channelRowInfo) {
        this.primary = channelRowClick;
        this.secondary = channelRowInfo;
    }
}
